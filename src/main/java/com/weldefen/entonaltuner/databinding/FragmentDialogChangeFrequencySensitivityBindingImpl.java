/*
 * Binds the change-frequency-sensitivity dialog layout to its view model and action listener. A
 * 64-bit dirty mask tracks what needs a refresh. Bits 0x1 to 0x8 are the four observed view-model
 * fields (selected sensitivity, sensitivity size, buffer size, title), 0x10 is the listener, 0x20
 * is the view model, and 0x40 is a full invalidation. Setters and onFieldChange set bits and ask
 * for a rebind. executeBindings takes and clears the mask, reads only the fields whose masks
 * match, and pushes them into the seek bar and text views. Clicks and seek-bar progress come back
 * through the _internalCallback methods to whatever listener is set when the event fires.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.BR;
import com.weldefen.entonaltuner.R;

/**
 * Implements both callback Listener interfaces, so the callback objects built in the constructor
 * can route their events back into the _internalCallback methods below.
 */
public class FragmentDialogChangeFrequencySensitivityBindingImpl extends FragmentDialogChangeFrequencySensitivityBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener, com.weldefen.entonaltuner.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the bindings array:
        // 5 for the container and 6 for the title. mapBindings fills slots 0 to 4 itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Both callbacks are created once in the constructor with source ids 2 (click) and 1
     * (progress). They are handed to the views only during a full invalidation pass.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback26;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Seven slots cover the root (0), the seek bar (1), the description (2), the buffer-size text
     * (3), the OK button (4) and the two id-only views (5, 6).
     */
    public FragmentDialogChangeFrequencySensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogChangeFrequencySensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch. It matches registration
        // slots 0 to 3 in updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing the tags once mapBindings has located the views gives them back to the app.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbFrequencySensitivity.setTag(null);
        this.tvBufferSize.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.weldefen.entonaltuner.generated.callback.OnProgressChanged(this, 1);
        // Schedules the first pass, which installs the listeners and reads every field.
        invalidateAll();
    }

    /**
     * This replaces the mask with 0x40 alone instead of OR-ing into it. Every read mask in
     * executeBindings includes 0x40, so one pass refreshes all values, and 0x40 is also the only
     * bit that installs the click and seek-bar listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Variable id 1 is the listener and 2 is the view model. Any other id leaves the binding
     * untouched and returns false, so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in no mask in executeBindings, so a rebind after changing the listener updates
     * no view. The callbacks read mListener only when an event arrives, so the new listener takes
     * effect for the next click or progress change.
     */
    @Override
    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every value mask. Replacing the view model therefore re-reads and
     * re-registers all four observable fields. A null view model leaves the defaults: max 0,
     * buffer text built from "0", and null description text.
     */
    @Override
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is the selected
     * sensitivity, 1 the sensitivity size, 2 the buffer size and 3 the title. Unknown slots report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFrequencySensitivity((androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.FrequencySensitivity>) object, fieldId);
            case 1 :
                return onChangeViewModelFrequencySensitivitySize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBufferSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField sends from set) marks the
     * bit. Returning true lets the base class schedule a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelSelectedFrequencySensitivity(androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.FrequencySensitivity> ViewModelSelectedFrequencySensitivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequencySensitivitySize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFrequencySensitivitySize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBufferSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBufferSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that lands while views are being
     * updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or one of its fields is null.
        int safeUnboxViewModelFrequencySensitivitySizeGet = 0;
        com.weldefen.entonaltuner.model.FrequencySensitivity viewModelSelectedFrequencySensitivityGet = null;
        java.lang.String stringFormatChangeFrequencySensitivityBufferSizeFormatTvBufferSizeGetResourcesGetStringRString = null;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.FrequencySensitivity> viewModelSelectedFrequencySensitivity = null;
        com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityActionListener listener = mListener;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBufferSize = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFrequencySensitivitySize = null;
        java.lang.Integer viewModelBufferSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.Integer viewModelFrequencySensitivitySizeGet = null;
        com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityViewModel viewModel = mViewModel;

        // 0x6f is every bit except the listener bit 0x10, which needs no field read.
        if (((dirtyFlags & 0x6fL) != 0)) {


                // Mask 0x61 means the selected-sensitivity field changed, the view model was
                // replaced, or the binding was fully invalidated.
                if (((dirtyFlags & 0x61L) != 0)) {

                        // read viewModel.selectedFrequencySensitivity
                        viewModelSelectedFrequencySensitivity = (viewModel != null) ? viewModel.getSelectedFrequencySensitivity() : null;
                        // Moves the slot-0 observer onto the current field object, dropping it
                        // from any previous one. A null field only drops it.
                        updateRegistration(0, viewModelSelectedFrequencySensitivity);


                        if (viewModelSelectedFrequencySensitivity != null) {
                            // read viewModel.selectedFrequencySensitivity.get()
                            viewModelSelectedFrequencySensitivityGet = viewModelSelectedFrequencySensitivity.get();
                        }
                }
                // safeUnbox below turns a null size into 0, so without a view model the seek bar's
                // max becomes 0.
                if (((dirtyFlags & 0x62L) != 0)) {

                        // read viewModel.frequencySensitivitySize
                        viewModelFrequencySensitivitySize = (viewModel != null) ? viewModel.getFrequencySensitivitySize() : null;
                        updateRegistration(1, viewModelFrequencySensitivitySize);


                        if (viewModelFrequencySensitivitySize != null) {
                            // read viewModel.frequencySensitivitySize.get()
                            viewModelFrequencySensitivitySizeGet = viewModelFrequencySensitivitySize.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.frequencySensitivitySize.get())
                        safeUnboxViewModelFrequencySensitivitySizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFrequencySensitivitySizeGet);
                }
                // The buffer size is unboxed (null becomes 0) and turned into text as the format
                // argument of the buffer-size string resource. For example, 4096 gives the
                // argument "4096", and a missing field gives "0".
                if (((dirtyFlags & 0x64L) != 0)) {

                        // read viewModel.bufferSize
                        viewModelBufferSize = (viewModel != null) ? viewModel.getBufferSize() : null;
                        updateRegistration(2, viewModelBufferSize);


                        if (viewModelBufferSize != null) {
                            // read viewModel.bufferSize.get()
                            viewModelBufferSizeGet = viewModelBufferSize.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bufferSize.get())
                        viewModelBufferSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBufferSizeGet);


                        // format the buffer size into the description string
                        stringFormatChangeFrequencySensitivityBufferSizeFormatTvBufferSizeGetResourcesGetStringRString = tvBufferSize.getResources().getString(com.weldefen.entonaltuner.R.string.change_frequency_sensitivity_buffer_size_format, java.lang.String.valueOf(viewModelBufferSizeGet));
                }
                // The title field feeds tvDescription. tvTitle gets no binding in this layout.
                if (((dirtyFlags & 0x68L) != 0)) {

                        // read viewModel.title
                        viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                        updateRegistration(3, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only after invalidateAll, so the listeners are attached once and not on every
            // value change.
            this.btnOk.setOnClickListener(mCallback27);
            // Only the progress-changed callback is supplied. Start-tracking, stop-tracking and
            // the attribute-change listener are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbFrequencySensitivity, null, null, mCallback26, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The max is applied before the custom sensitivity adapter in the same pass, so
            // whatever that adapter does to the seek bar sees the new range.
            this.sbFrequencySensitivity.setMax(safeUnboxViewModelFrequencySensitivitySizeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when the view model or its selected-sensitivity field is missing.
            com.weldefen.entonaltuner.common.CommonBindingsKt.setFrequencySensitivity(this.sbFrequencySensitivity, viewModelSelectedFrequencySensitivityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBufferSize, stringFormatChangeFrequencySensitivityBufferSizeFormatTvBufferSizeGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnOkClickedJavaLangObjectNull = false;
        // listener
        com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityActionListener listener = mListener;



        // The listener is read once into a local. sourceId is not checked because 2 is the only
        // click source in this binding.
        listenerOnOkClickedJavaLangObjectNull = (listener) != (null);
        if (listenerOnOkClickedJavaLangObjectNull) {




            listener.onOkClicked();
        }
    }
    /**
     * The progress value passed on is callbackArg_1. The fromUser flag (callbackArg_2) is not
     * checked, so progress changes made in code reach the listener the same way as drags.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // listener != null
        boolean listenerOnFrequencySensitivityChangedJavaLangObjectNull = false;
        // listener
        com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityActionListener listener = mListener;



        listenerOnFrequencySensitivityChangedJavaLangObjectNull = (listener) != (null);
        if (listenerOnFrequencySensitivityChangedJavaLangObjectNull) {




            // Nothing happens when no listener is set.
            listener.onFrequencySensitivityChanged(callbackArg_1);
        }
    }
}
