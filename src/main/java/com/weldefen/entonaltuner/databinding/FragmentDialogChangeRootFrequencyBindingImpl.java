/*
 * Binds the change-root-frequency dialog layout to its view model and action listener, with
 * two-way binding on the frequency text field. Dirty bits 0x1, 0x2 and 0x4 are the observed
 * frequencyValue, isOkButtonEnabled and frequencies fields, 0x8 is the listener, 0x10 is the view
 * model, and 0x20 is a full invalidation. executeBindings reads the fields whose masks match and
 * updates the text field, the OK button and the frequency slider. It also installs the click and
 * text-watcher callbacks during a full pass. Edits in the text field travel two ways: the inverse
 * listener writes them into frequencyValue, and the after-text callback passes the text to the
 * listener. Button clicks are routed to the listener by source id.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.BR;
import com.weldefen.entonaltuner.R;

/**
 * Implements both callback Listener interfaces, so each callback object built in the constructor
 * routes back into the _internalCallback method for its event type.
 */
public class FragmentDialogChangeRootFrequencyBindingImpl extends FragmentDialogChangeRootFrequencyBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener, com.weldefen.entonaltuner.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Container, title and text-input layout have ids but no expressions, so they get fixed
        // slots 5, 6 and 7. mapBindings fills slots 0 to 4 itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.til_frequency, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source ids are 1 for the after-text callback, 2 for the OK button and 3 for Cancel.
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tietFrequencyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on edits to tietFrequency. The current text is copied into
        // viewModel.frequencyValue only when both the view model and that field exist, and is
        // dropped otherwise.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.frequencyValue
            java.lang.String tietFrequencyJavaLangObjectNullViewModelGetFrequencyValueGetTietFrequencyGetTextAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.frequencyValue
            androidx.databinding.ObservableField<java.lang.String> viewModelFrequencyValue = null;
            // viewModel
            com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyViewModel viewModel = mViewModel;
            // viewModel.frequencyValue != null
            boolean viewModelFrequencyValueJavaLangObjectNull = false;



            // tietFrequency.getText().toString()
            tietFrequencyJavaLangObjectNullViewModelGetFrequencyValueGetTietFrequencyGetTextAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietFrequency);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFrequencyValue = viewModel.getFrequencyValue();

                viewModelFrequencyValueJavaLangObjectNull = (viewModelFrequencyValue) != (null);
                if (viewModelFrequencyValueJavaLangObjectNull) {


                    // The set notifies with BR._all, which marks bit 0x1 and rebinds the same text
                    // into the field. The library's setText skips text whose contents have not
                    // changed, so this echo does not loop.
                    viewModelFrequencyValue.set(((java.lang.String) (tietFrequencyJavaLangObjectNullViewModelGetFrequencyValueGetTietFrequencyGetTextAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDialogChangeRootFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, frequency text field 1, slider 2, OK 3, Cancel 4, and the three
        // id-only views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogChangeRootFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are watched, matching registration slots 0 to 2 and the cases of
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.RootFrequencySlider) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rfsFrequencies.setTag(null);
        this.tietFrequency.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 1);
        // Schedules the first full pass, which attaches the callbacks and reads every field.
        invalidateAll();
    }

    /**
     * The mask is overwritten with 0x20, and every read and apply mask in executeBindings includes
     * 0x20, so this forces a full refresh and reinstalls the callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Variable id 1 is the listener and 2 is the view model. Other ids return false so the caller
     * knows they do not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x28. A new listener is therefore pushed into the slider's
     * frequency-selected callback on the next pass, while the button and text callbacks read
     * mListener when each event arrives.
     */
    @Override
    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of every value mask (0x31, 0x32, 0x34). Swapping the view model re-reads
     * and re-registers all three observable fields.
     */
    @Override
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from updateRegistration: 0 is frequencyValue, 1 is isOkButtonEnabled and 2 is
        // frequencies. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrequencyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOkButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFrequencies((androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequenciesAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark the bit. Returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeViewModelFrequencyValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFrequencyValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean uses the same BR._all notification as the ObservableField watchers, so it
     * is handled the same way.
     */
    private boolean onChangeViewModelIsOkButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsOkButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequencies(androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequenciesAdapter> ViewModelFrequencies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so updates that arrive during this pass
        // set new bits and get their own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFrequencyValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrequencyValue = null;
        com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyActionListener listener = mListener;
        com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequenciesAdapter> viewModelFrequencies = null;
        com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequenciesAdapter viewModelFrequenciesGet = null;
        androidx.databinding.ObservableBoolean viewModelIsOkButtonEnabled = null;
        boolean viewModelIsOkButtonEnabledGet = false;

        // 0x37 covers every bit except the listener bit 0x8, which needs no field read.
        if (((dirtyFlags & 0x37L) != 0)) {


                // Registration slot 0 is moved to the current frequencyValue field. A null view
                // model removes the observer and leaves null text.
                if (((dirtyFlags & 0x31L) != 0)) {

                        // read viewModel.frequencyValue
                        viewModelFrequencyValue = (viewModel != null) ? viewModel.getFrequencyValue() : null;
                        updateRegistration(0, viewModelFrequencyValue);


                        if (viewModelFrequencyValue != null) {
                            // read viewModel.frequencyValue.get()
                            viewModelFrequencyValueGet = viewModelFrequencyValue.get();
                        }
                }
                // With no view model or flag object, the value stays false and the OK button ends
                // up disabled.
                if (((dirtyFlags & 0x32L) != 0)) {

                        // read viewModel.isOkButtonEnabled
                        viewModelIsOkButtonEnabled = (viewModel != null) ? viewModel.isOkButtonEnabled() : null;
                        updateRegistration(1, viewModelIsOkButtonEnabled);


                        if (viewModelIsOkButtonEnabled != null) {
                            // read viewModel.isOkButtonEnabled.get()
                            viewModelIsOkButtonEnabledGet = viewModelIsOkButtonEnabled.get();
                        }
                }
                // A missing view model or adapter field passes null to the slider.
                if (((dirtyFlags & 0x34L) != 0)) {

                        // read viewModel.frequencies
                        viewModelFrequencies = (viewModel != null) ? viewModel.getFrequencies() : null;
                        updateRegistration(2, viewModelFrequencies);


                        if (viewModelFrequencies != null) {
                            // read viewModel.frequencies.get()
                            viewModelFrequenciesGet = viewModelFrequencies.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Cancel gets source id 3 and OK gets id 2, which decide the branch taken in
            // _internalCallbackOnClick.
            this.btnCancel.setOnClickListener(mCallback17);
            this.btnOk.setOnClickListener(mCallback16);
            // One watcher carries both the after-text callback and the inverse listener. Because
            // this block runs before the setText below in the same pass, the first text pushed
            // from the view model already goes through the watcher. That programmatic text also
            // reaches listener.onFrequencyChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietFrequency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback15, tietFrequencyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnOk.setEnabled(viewModelIsOkButtonEnabledGet);
        }
        // Runs on a listener change or a full pass. The slider receives the same listener object
        // that handles the buttons, possibly null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rfsFrequencies.setOnFrequencySelectedCallback(listener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rfsFrequencies.setFrequencies(viewModelFrequenciesGet);
        }
        // Pushes frequencyValue into the field. Edits flow back through the inverse listener
        // above, which keeps the two in step.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietFrequency, viewModelFrequencyValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids fall through the switch and do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // The listener is read once into a local, and OK is ignored when none is set.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {






                    listener.onOkClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Cancel is ignored when no listener is set.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {






                    listener.onCancelClicked();
                }
                break;
            }
        }
    }
    /**
     * This callback has only one source (id 1), so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg0ToString = null;
        // callbackArg_0 != null
        boolean callbackArg0JavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
        // The listener receives the field's text only when both the listener and the Editable are
        // non-null. Otherwise the edit is passed on only through the inverse listener into the
        // view model.
        if (listenerJavaLangObjectNull && callbackArg0JavaLangObjectNull) {



            // read callbackArg_0.toString()
            callbackArg0ToString = callbackArg_0.toString();
            // read listener.onFrequencyChanged(callbackArg_0.toString())
            listener.onFrequencyChanged(callbackArg_0.toString());
        }
    }
}
