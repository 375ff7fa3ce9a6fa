/*
 * Keeps the upgrade screen in step with its view model. Setters and observed fields set dirty bits
 * and request a rebind. executeBindings then reads only the values whose bits are set,
 * re-registers those observables and pushes them into the buttons: the price becomes the upgrade
 * button's text and the two booleans enable the buttons. Clicks go through two generated
 * OnClickListener objects that call _internalCallbackOnClick, which forwards them to whatever
 * listener is stored at click time.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

/**
 * Binds the upgrade screen to an UpgradeToProViewModel and an UpgradeToProActionListener. Dirty
 * bits: 0x1 price, 0x2 isUpgradeToProButtonEnabled, 0x4 isRestoreButtonEnabled, 0x8 listener,
 * 0x10 viewModel and 0x20 full rebind.
 */
public class FragmentUpgradeToProBindingImpl extends FragmentUpgradeToProBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no binding expression, so it is found by id at slot 3. Slots 0 to 2 are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 (source 1) serves the upgrade button and mCallback6 (source 2) the restore
     * button; both are created once and attached on the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's views and fills the array with those it finds by tag or id.
     */
    public FragmentUpgradeToProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one slot for each index from 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is the restore button and slot 1 the upgrade button, matching the superclass's
     * parameter order.
     */
    private FragmentUpgradeToProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 price, 1 isUpgradeToProButtonEnabled, 2 isRestoreButtonEnabled.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The binding tags that mapBindings matched are cleared once the views are held.
        this.btnRestore.setTag(null);
        this.btnUpgrade.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 2);
        // Ends with invalidateAll, so the first executeBindings sees the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x20, which every mask in
                // executeBindings includes, so each binding runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change and the next executeBindings, which clears the bits.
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
            setListener((com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.upgrade.UpgradeToProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. The callbacks read mListener at click time.
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the same id that setVariable maps to the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.upgrade.UpgradeToProViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks 0x31, 0x32 and 0x34, so a new view model rereads and
            // re-registers all three values.
            mDirtyFlags |= 0x10L;
        }
        // Id 2, as in setVariable, announces the new view model to property observers.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids match the updateRegistration slots in executeBindings; returning true
            // makes the base class schedule a rebind.
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpgradeToProButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsRestoreButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Field id 0 is the all-properties id that ObservableField sends from set(), so any new
        // price sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradeToProButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsUpgradeToProButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRestoreButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsRestoreButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change during this pass sets
            // fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelIsUpgradeToProButtonEnabled = null;
        boolean viewModelIsUpgradeToProButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRestoreButtonEnabled = null;
        boolean viewModelIsRestoreButtonEnabledGet = false;
        com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActionListener listener = mListener;
        com.weldefen.entonaltuner.ui.upgrade.UpgradeToProViewModel viewModel = mViewModel;

        // A price change alone sets 0x1, so this block and the 0x31 branch run while the 0x32 and
        // 0x34 branches skip, leaving both enabled states untouched.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // With a null view model this passes null, which drops the earlier
                    // observable's registration, and the price stays null.
                    updateRegistration(0, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpgradeToProButtonEnabled
                        viewModelIsUpgradeToProButtonEnabled = viewModel.isUpgradeToProButtonEnabled();
                    }
                    // Registration slot 1 reports its changes through onFieldChange as local id 1.
                    updateRegistration(1, viewModelIsUpgradeToProButtonEnabled);


                    if (viewModelIsUpgradeToProButtonEnabled != null) {
                        // read viewModel.isUpgradeToProButtonEnabled.get()
                        viewModelIsUpgradeToProButtonEnabledGet = viewModelIsUpgradeToProButtonEnabled.get();
                    }
            }
            // The 0x34 masks here and below combine the restore flag, the view-model bit and the
            // full-rebind bit.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRestoreButtonEnabled
                        viewModelIsRestoreButtonEnabled = viewModel.isRestoreButtonEnabled();
                    }
                    updateRegistration(2, viewModelIsRestoreButtonEnabled);


                    if (viewModelIsRestoreButtonEnabled != null) {
                        // read viewModel.isRestoreButtonEnabled.get()
                        viewModelIsRestoreButtonEnabledGet = viewModelIsRestoreButtonEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing view model or observable leaves the value false, so the button is
            // disabled.
            this.btnRestore.setEnabled(viewModelIsRestoreButtonEnabledGet);
        }
        // Only the full-rebind bit attaches the click listeners, because the callback objects
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRestore.setOnClickListener(mCallback6);
            this.btnUpgrade.setOnClickListener(mCallback5);
        }
        // Runs on a change to isUpgradeToProButtonEnabled, on a new view model or on a full
        // rebind.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnUpgrade.setEnabled(viewModelIsUpgradeToProButtonEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // price shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpgrade, viewModelPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener objects made in the constructor: 1 for upgrade
        // and 2 for restore.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // Without a listener the click is ignored.
                if (listenerJavaLangObjectNull) {
                    listener.onUpgradeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRestoreClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.isUpgradeToProButtonEnabled
        flag 2 (0x4L): viewModel.isRestoreButtonEnabled
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
