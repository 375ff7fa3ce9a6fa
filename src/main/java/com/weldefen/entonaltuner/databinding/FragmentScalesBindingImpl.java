/*
 * Binds fragment_scales to a ScalesViewModel and a ScalesActionListener. It observes the view
 * model's selectedCategory field and, on each rebind, passes the field's value to
 * setSelectedCategory for the ViewPager. On a full invalidate it attaches click listeners to the
 * close and add buttons. Those listeners call _internalCallbackOnClick with source id 1 or 2,
 * which reads the current listener at click time. Dirty bits: 0x1 means selected category changed,
 * 0x2 listener replaced, 0x4 view model replaced and 0x8 full invalidate.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;

public class FragmentScalesBindingImpl extends FragmentScalesBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views take slots 4 to 7; slots 0 to 3 come from tagged views, which are the
        // container, close button, pager and add button.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tl_tabs, 5);
        sViewsWithIds.put(R.id.cl_bottom_container, 6);
        sViewsWithIds.put(R.id.bap_bottom_menu, 7);
    }
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field is observed, selectedCategory, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.clContainer.setTag(null);
        this.fabAdd.setTag(null);
        this.ibClose.setTag(null);
        this.vpScales.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 2);
        // This has to come after both callbacks are created, because the 0x8 pass it starts is the
        // one that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener and id 2 is the view model; any other id returns false.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.scales.ScalesActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.scales.ScalesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldefen.entonaltuner.ui.scales.ScalesActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2 alone, so this rebind updates no view; the
            // new listener still takes effect because the click handler reads mListener on each
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.scales.ScalesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model refreshes the pager's category.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCategory((androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Category>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategory(androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Category> ViewModelSelectedCategory, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the category dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock so that changes made during the pass
            // start a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldefen.entonaltuner.ui.scales.ScalesActionListener listener = mListener;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Category> viewModelSelectedCategory = null;
        com.weldefen.entonaltuner.ui.scales.ScalesViewModel viewModel = mViewModel;
        com.weldefen.entonaltuner.model.Category viewModelSelectedCategoryGet = null;

        // Mask 0xd is category changed, view model replaced, or full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.selectedCategory
                    viewModelSelectedCategory = (viewModel != null) ? viewModel.getSelectedCategory() : null;
                    // Slot 0 now observes the current view model's field; with a null field,
                    // nothing in this slot is observed.
                    updateRegistration(0, viewModelSelectedCategory);


                if ((dirtyFlags & 0xdL) != 0) {


                        // If the field is missing, the category stays null and that null is still
                        // passed to the pager.
                        if (viewModelSelectedCategory != null) {
                            // read viewModel.selectedCategory.get()
                            viewModelSelectedCategoryGet = viewModelSelectedCategory.get();
                        }
                }
            }
        }
        // The click listeners are attached only on a full invalidate, because the callback objects
        // never change and they look up the listener on their own.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fabAdd.setOnClickListener(mCallback19);
            this.ibClose.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldefen.entonaltuner.common.CommonBindingsKt.setSelectedCategory(this.vpScales, viewModelSelectedCategoryGet);
        }
    }
    /**
     * sourceId comes from the callback that was clicked: 1 runs the close action, 2 runs the add
     * action, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener
                com.weldefen.entonaltuner.ui.scales.ScalesActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // The listener is read at click time, and when it is null the click is ignored
                // rather than throwing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCloseClicked();
                }
                break;
            }
            case 2: {
                // listener
                com.weldefen.entonaltuner.ui.scales.ScalesActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // The add button follows the same null check, so it does nothing until a listener
                // is set.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAddClicked();
                }
                break;
            }
        }
    }
}
