/*
 * Concrete binding for the add-note dialog: it sends Add and Cancel clicks, and after-text-changed
 * events from the label and pitch fields, to an AddNoteActionListener, and keeps the Add button's
 * enabled state in step with the view model's ObservableBoolean. mDirtyFlags is the shared state.
 * Setters and the observable callback OR bits into it under a lock, and executeBindings takes and
 * clears the mask, then does only the work tied to those bits. Listeners and watchers are
 * installed after invalidateAll; the enabled state is refreshed whenever the view model, its flag
 * or a full invalidation is pending.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

public class FragmentDialogAddNoteBindingImpl extends FragmentDialogAddNoteBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener, com.weldefen.entonaltuner.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions take indices 5 to 11; indices 0 to 4 are the root, the two
        // edit texts and the two buttons, which carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.tv_pitch, 8);
        sViewsWithIds.put(R.id.til_label, 9);
        sViewsWithIds.put(R.id.til_pitch, 10);
        sViewsWithIds.put(R.id.custom_keyboard_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 4, installed on btnCancel and routed to onCancelClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 1, watcher on tilEdit and routed to onLabelChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback29;
    /**
     * Source id 2, watcher on etTilPitch and routed to onPitchChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback30;
    /**
     * Source id 3, installed on btnAdd and routed to onAddClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentDialogAddNoteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers indices 0 to 11, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for viewModel.isAddButtonEnabled.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.altanix.keyboard.CustomKeyboardView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnAdd.setTag(null);
        this.btnCancel.setTag(null);
        this.etTilPitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 1);
        mCallback30 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 2);
        mCallback31 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it also falls inside mask 0xd, so the
                // first pass both installs the listeners and sets the Add button's state.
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
        // Id 1 is the listener and id 2 the view model; unknown ids return false.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view-work condition in executeBindings tests bit 0x2, so this rebind changes no
            // views; the callbacks pick up the new listener from the field on the next event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so the next pass reads isAddButtonEnabled from the new
            // view model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean registered in executeBindings, and no other
                // slot is in use.
                return onChangeViewModelIsAddButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAddButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsAddButtonEnabled, int fieldId) {
        // fieldId 0 means the observable's whole value changed; setting bit 0x1 makes the next
        // pass re-read it, and returning true lets the base class schedule that pass.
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
        // localize variables for thread safety
        com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener listener = mListener;
        com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteViewModel viewModel = mViewModel;
        boolean viewModelIsAddButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAddButtonEnabled = null;

        // Mask 0xd combines 0x1 (flag changed), 0x4 (view model replaced) and 0x8 (full
        // invalidation). Example: setViewModel gives 0x4, and 0x4 & 0xd = 0x4, so this block runs;
        // setListener alone gives 0x2 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isAddButtonEnabled
                viewModelIsAddButtonEnabled = viewModel.isAddButtonEnabled();
            }
            // The registration happens even when the flag is null, which replaces whatever sat in
            // slot 0, so an earlier view model's flag stops triggering rebinds.
            updateRegistration(0, viewModelIsAddButtonEnabled);


            // With no view model or no flag, the value stays false and the Add button ends up
            // disabled.
            if (viewModelIsAddButtonEnabled != null) {
                // read viewModel.isAddButtonEnabled.get()
                viewModelIsAddButtonEnabledGet = viewModelIsAddButtonEnabled.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnAdd.setEnabled(viewModelIsAddButtonEnabledGet);
        }
        // Runs only on full invalidation; the callback objects are fixed, so they need
        // reinstalling only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAdd.setOnClickListener(mCallback31);
            this.btnCancel.setOnClickListener(mCallback32);
            // Only the after-text-changed hook is supplied; the before-change, on-change and
            // inverse-binding hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTilPitch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback30, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback29, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener listener = mListener;
                // The Add tap is forwarded only if a listener is set at that moment.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAddClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener listener = mListener;
                // The Cancel tap is ignored when no listener is set.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCancelClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener listener = mListener;
                // The label event needs both a listener and a non-null Editable, otherwise it is
                // dropped.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.toString()
                        java.lang.String callbackArg_0Tostring = callbackArg_0.toString();


                        // The label text goes out as a String snapshot of the Editable.
                        listener.onLabelChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.toString()
                        java.lang.String callbackArg_0Tostring = callbackArg_0.toString();


                        // The pitch text goes out unparsed, as a String; any conversion is up to
                        // the listener.
                        listener.onPitchChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAddButtonEnabled
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
