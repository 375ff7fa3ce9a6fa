/*
 * Binds the home screen layout to a HomeViewModel and a HomeActionListener, keeping the edit
 * FloatingActionButton's visibility and the scale selector's chosen Scale in step with two
 * observables on the view model. Setters and observable change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 0x1 is the pitch-list flag, 0x2 the
 * scale, 0x4 the listener, 0x8 the view model and 0x10 a full invalidation. FAB clicks, switch
 * selections and scale selections all go to the current listener.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

/**
 * Implements OnClickListener.Listener so that mCallback43 can route FAB clicks back here through
 * _internalCallbackOnClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that carry no binding tag slots 4 to 8 of the bindings array; slots 0 to
        // 3 are filled from tagged views, for the 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_menu, 4);
        sViewsWithIds.put(R.id.v_top_separator, 5);
        sViewsWithIds.put(R.id.fl_fragment_container, 6);
        sViewsWithIds.put(R.id.cl_bottom_container, 7);
        sViewsWithIds.put(R.id.bap_bottom_menu, 8);
    }
    // views
    @NonNull
    private final com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitch mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 9-element array indexed by slot, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 watches isPitchListSelected and slot 1
        // watches scale, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.weldefen.entonaltuner.ui.home.views.scaleselectorbutton.ScaleSelectorButton) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the layout's binding markers now that the views are held in
        // fields.
        this.fabEdit.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView2 = (com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitch) bindings[2];
        this.mboundView2.setTag(null);
        this.ssbScale.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with only the full-invalidation bit and schedules
        // the first executeBindings, so every view is bound once before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier partial bits are replaced by 0x10, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 stand for the listener and view model variables; any other id returns false,
        // and an object of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.HomeActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.HomeActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only mask 0x14 tests this bit, so a new listener re-wires the switch and scale
            // button callbacks without re-reading the view model. The FAB click path reads
            // mListener at click time and needs no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads both observables and
            // re-registers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration; returning true tells the
                // base class the change dirtied this binding.
                return onChangeViewModelIsPitchListSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelScale((androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Scale>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPitchListSelected(androidx.databinding.ObservableBoolean ViewModelIsPitchListSelected, int fieldId) {
        // ObservableBoolean and ObservableField report a change of their own value with field id
        // 0; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScale(androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Scale> ViewModelScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the view updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldefen.entonaltuner.model.Scale scaleObjViewModelScale = null;
        com.weldefen.entonaltuner.ui.home.HomeActionListener listener = mListener;
        boolean viewModelIsPitchListSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPitchListSelected = null;
        com.weldefen.entonaltuner.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Scale> viewModelScale = null;

        // 0x1b is the union of 0x19 and 0x1a, so the view model is consulted only for a full
        // invalidation, a new view model or a dirty observable. For example, a pitch-list change
        // alone gives flags 0x1: 0x1 & 0x19 is nonzero, so the flag is re-read and the FAB
        // visibility set, while 0x1 & 0x1a is 0, so the scale selector is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPitchListSelected
                        viewModelIsPitchListSelected = viewModel.isPitchListSelected();
                    }
                    // Called even with null so that the previous observable in slot 0 is
                    // unregistered when the view model is removed or replaced; a null observable
                    // leaves the flag false.
                    updateRegistration(0, viewModelIsPitchListSelected);


                    if (viewModelIsPitchListSelected != null) {
                        // read viewModel.isPitchListSelected.get()
                        viewModelIsPitchListSelectedGet = viewModelIsPitchListSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scale
                        viewModelScale = viewModel.getScale();
                    }
                    // Same for slot 1; a null view model or observable leaves
                    // scaleObjViewModelScale null, and that null is passed to setSelectedItem.
                    updateRegistration(1, viewModelScale);


                    if (viewModelScale != null) {
                        // read viewModel.scale.get()
                        scaleObjViewModelScale = viewModelScale.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation attaches the click listener, since mCallback43 is final and
            // never changes.
            this.fabEdit.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.weldefen.entonaltuner.common.CommonBindingsKt.setFloatingActionButtonVisibility(this.fabEdit, viewModelIsPitchListSelectedGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener is passed even when null, so clearing the listener also clears both
            // callbacks.
            this.mboundView2.setOnItemSelectedCallback(listener);
            this.ssbScale.setOnScaleSelectorButtonSelectedCallback(listener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ssbScale.setSelectedItem(scaleObjViewModelScale);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.weldefen.entonaltuner.ui.home.HomeActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is copied into a local once, so the null check and the call see the same
        // object; a click with no listener does nothing. sourceId is not checked because 1 is the
        // only click source here.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onEditClicked();
        }
    }
}
