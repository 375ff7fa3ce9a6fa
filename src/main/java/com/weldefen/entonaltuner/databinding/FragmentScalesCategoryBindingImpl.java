/*
 * Binds fragment_scales_category to a ScalesCategoryViewModel. It observes the view model's
 * scalesAdapter field and, on each rebind, gives the field's current adapter to the RecyclerView
 * through setAdapter. Dirty bits: 0x1 means the adapter field changed, 0x2 view model replaced and
 * 0x4 full invalidate. Any of these bits rebinds the one bound view.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentScalesCategoryBindingImpl extends FragmentScalesCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because both views are found by tags and take slots 0 (root
        // container) and 1 (RecyclerView).
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScalesCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScalesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.clContainer.setTag(null);
        this.rvScales.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone meets the mask 0x7 that executeBindings checks, so the first pass
                // sets the adapter.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.scales.category.ScalesCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.scales.category.ScalesCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // In this class the view-model bit is 0x2, while the pitch list uses 0x4, so masks are
            // valid only within the class that defines them.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the same id that setVariable accepts for viewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScalesAdapter((androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScalesAdapter(androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapter> ViewModelScalesAdapter, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the adapter dirty; other ids return
        // false.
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
            // Clearing the flags while holding the lock means any change during the pass requests
            // one more rebind.
            mDirtyFlags = 0;
        }
        com.weldefen.entonaltuner.ui.scales.category.ScalesCategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapter> viewModelScalesAdapter = null;
        com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapter viewModelScalesAdapterGet = null;

        // Mask 0x7 covers all three bits, so every change reads the adapter again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel.scalesAdapter
                    viewModelScalesAdapter = (viewModel != null) ? viewModel.getScalesAdapter() : null;
                    // Slot 0 is moved to the current view model's field, and a null field leaves
                    // nothing observed.
                    updateRegistration(0, viewModelScalesAdapter);


                    if (viewModelScalesAdapter != null) {
                        // read viewModel.scalesAdapter.get()
                        viewModelScalesAdapterGet = viewModelScalesAdapter.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value passed is null when the view model, its field or the field's value is
            // missing.
            com.weldefen.entonaltuner.common.CommonBindingsKt.setAdapter(this.rvScales, viewModelScalesAdapterGet);
        }
    }
}
