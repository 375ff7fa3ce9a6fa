package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

/**
 * Binds the tuner page to a TunerViewModel and a TunerActionListener. Dirty bits: 0x1
 * selectedTab, 0x2 viewModel, 0x4 listener and 0x8 full rebind. Every mask in executeBindings
 * includes 0x8, so invalidateAll refreshes all bindings.
 */
public class FragmentTunerBindingImpl extends FragmentTunerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tuner area has no binding expression, so it is found by id at slot 2. Slots 0 and 1
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_tuner, 2);
    }
    // views
    @NonNull
    private final com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTunerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot for each index from 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTunerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: updateRegistration uses id 0 for selectedTab.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.clContainer.setTag(null);
        this.mboundView1 = (com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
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
        // Id 1 is the listener and id 2 is the viewModel. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.tuner.TunerActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.home.tuner.TunerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.home.tuner.TunerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.tuner.TunerActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs.TabType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs.TabType> ViewModelSelectedTab, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldefen.entonaltuner.ui.home.tuner.TunerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs.TabType> viewModelSelectedTab = null;
        com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs.TabType viewModelSelectedTabGet = null;
        com.weldefen.entonaltuner.ui.home.tuner.TunerActionListener listener = mListener;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                updateRegistration(0, viewModelSelectedTab);


                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }
        }
        // batch finished
        // The tabs hold the listener itself, so they are rebound whenever it changes (0x4).
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnTabSelectedCallback(listener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setSelectedTab(viewModelSelectedTabGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
