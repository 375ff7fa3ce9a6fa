/*
 * Keeps a root-frequency item's name text and its text color in step with a
 * RootFrequencyViewModel. Setting the view model, or a change in its name or isFrequencySelected
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, re-reads and re-registers only the affected fields, and writes tvName's
 * text and color.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

public class ItemRootFrequencySliderBindingImpl extends ItemRootFrequencySliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view has an id without a binding expression, so mapBindings fills only the two tagged
        // slots: 0 for the container and 1 for tvName.
        sViewsWithIds = null;
    }

    // binding members
    private long mDirtyFlags = -1L;

    public ItemRootFrequencySliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRootFrequencySliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for name and 1 for isFrequencySelected.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.llContainer.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both masks in executeBindings, forcing a full read on the next
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 (viewModel) belongs to this layout; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequencyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 raises bit 0x1 and slot 1 raises bit 0x2, but only for fieldId 0, the
        // whole-object change ObservableField and ObservableBoolean report. Returning true queues
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsFrequencySelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFrequencySelected(androidx.databinding.ObservableBoolean ViewModelIsFrequencySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass gets its own later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelIsFrequencySelectedTextColor = 0;
        boolean viewModelIsFrequencySelectedGet = false;
        com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequencyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsFrequencySelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is name, viewModel or all. A null view model unregisters the name field and
            // binds null text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0xe is isFrequencySelected, viewModel or all. Selected gives colorAccent; otherwise,
            // including a null view model or field, the color is colorPrimaryVariant.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFrequencySelected()
                        viewModelIsFrequencySelected = viewModel.isFrequencySelected();
                    }
                    updateRegistration(1, viewModelIsFrequencySelected);


                    if (viewModelIsFrequencySelected != null) {
                        // read viewModel.isFrequencySelected().get()
                        viewModelIsFrequencySelectedGet = viewModelIsFrequencySelected.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsFrequencySelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isFrequencySelected().get() ? @color/colorAccent : @color/colorPrimaryVariant
                    viewModelIsFrequencySelectedTextColor = viewModelIsFrequencySelectedGet
                            ? getColorFromResource(tvName, R.color.colorAccent)
                            : getColorFromResource(tvName, R.color.colorPrimaryVariant);
            }
        }
        // Text and color are written separately. A selection change alone (bit 0x2, and 0x2 & 0xd
        // == 0) leaves the text untouched and only recolors tvName.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvName.setTextColor(viewModelIsFrequencySelectedTextColor);
        }
    }

    /* dirty flags
        0x1L: viewModel.name
        0x2L: viewModel.isFrequencySelected
        0x4L: viewModel
        0x8L: invalidate all
        0x10L: viewModel.isFrequencySelected().get() is false
        0x20L: viewModel.isFrequencySelected().get() is true
    */
}
