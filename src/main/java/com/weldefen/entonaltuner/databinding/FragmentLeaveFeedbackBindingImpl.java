/*
 * Binds the leave-feedback form to a LeaveFeedbackViewModel and a LeaveFeedbackActionListener. One
 * value flows from the view model into the views: an ObservableBoolean that enables or disables
 * the send button. Input flows the other way: four text fields each report their text after every
 * edit, and the send button reports clicks, all to whichever listener is set when the event fires.
 * mDirtyFlags uses bit 0x1 for the enabled flag, 0x2 for the listener, 0x4 for the view model and
 * 0x8 for full invalidation, and executeBindings consumes them.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

/**
 * Implements both callback listener interfaces so the five callback objects can dispatch back here
 * by source id.
 */
public class FragmentLeaveFeedbackBindingImpl extends FragmentLeaveFeedbackBinding implements com.weldefen.entonaltuner.generated.callback.AfterTextChanged.Listener, com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the untagged views slots 6 to 12; the root takes slot 0, the four text inputs
        // slots 1 to 4 and the send button slot 5, for 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.til_name, 9);
        sViewsWithIds.put(R.id.til_email, 10);
        sViewsWithIds.put(R.id.til_subject, 11);
        sViewsWithIds.put(R.id.til_feedback, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback38;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback36;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback39;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLeaveFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLeaveFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for isSendFeedbackButtonEnabled.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.btnSendFeedback.setTag(null);
        this.clContainer.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 3);
        mCallback39 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 4);
        mCallback36 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 1);
        mCallback37 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 2);
        mCallback40 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; 0x8 lies in mask 0xd and in the one-time
                // wiring mask, so the first pass binds everything.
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
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new listener changes no view; every
            // callback reads mListener when its event fires, so the new listener is used from then
            // on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model re-reads the enabled flag and moves the slot
            // 0 registration to its observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other localFieldId returns
                // false.
                return onChangeViewModelIsSendFeedbackButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSendFeedbackButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSendFeedbackButtonEnabled, int fieldId) {
        // Field id 0 is the value change an ObservableBoolean reports from set; the resulting 0x1
        // bit updates the button on the next pass.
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
            // Reading and zeroing the flags in one locked step keeps changes that arrive during
            // the update as fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActionListener listener = mListener;
        boolean viewModelIsSendFeedbackButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSendFeedbackButtonEnabled = null;
        com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackViewModel viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1. With flags 0x1 from a toggled observable, 0x1 & 0xd is 1, so the
        // value is re-read and setEnabled runs; with flags 0x2 from setListener alone, the result
        // is 0 and no view is touched.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSendFeedbackButtonEnabled
                    viewModelIsSendFeedbackButtonEnabled = viewModel.isSendFeedbackButtonEnabled();
                }
                // Registering null drops the watch on the old observable; a missing view model or
                // observable leaves the button disabled through the false default.
                updateRegistration(0, viewModelIsSendFeedbackButtonEnabled);


                if (viewModelIsSendFeedbackButtonEnabled != null) {
                    // read viewModel.isSendFeedbackButtonEnabled.get()
                    viewModelIsSendFeedbackButtonEnabledGet = viewModelIsSendFeedbackButtonEnabled.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSendFeedback.setEnabled(viewModelIsSendFeedbackButtonEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full invalidation wires these, because the callback objects are final and never
            // change. Each setTextWatcher call supplies only an after-change callback; the
            // before-change, on-change and inverse listeners are null.
            this.btnSendFeedback.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, mCallback36, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, mCallback37, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, mCallback38, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, mCallback39, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Switches on the source id fixed in the constructor; an id with no case does nothing.
        switch(sourceId) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // A missing listener or a null Editable drops the event; otherwise the text is
                // copied to a String with toString before it reaches the listener.
                if (listenerJavaLangObjectNull) {


                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        listener.onSubjectChanged(((android.text.Editable) callbackArg_0).toString());
                    }
                }
                break;
            }
            // Id 4 is the feedback input, mboundView4, with the same guards.
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        listener.onFeedbackChanged(((android.text.Editable) callbackArg_0).toString());
                    }
                }
                break;
            }
            // Id 1 is the name input, mboundView1; it fires after every edit, including text set
            // from code.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        listener.onNameChanged(((android.text.Editable) callbackArg_0).toString());
                    }
                }
                break;
            }
            // Id 2 is the email input, mboundView2.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;


                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        listener.onEmailChanged(((android.text.Editable) callbackArg_0).toString());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Only one click source, id 5, exists here, so sourceId is not checked; with no listener a
        // tap on the send button does nothing.
        if (listenerJavaLangObjectNull) {


            listener.onSendFeedbackClicked();
        }
    }
}
