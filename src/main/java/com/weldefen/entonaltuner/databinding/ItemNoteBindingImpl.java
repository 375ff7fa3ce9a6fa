/*
 * Binds one note row of the pitch list to a NoteViewModel and passes the row's edits and clicks to
 * a NotesAdapterItemActionListener. The setters and the six observable fields of the view model
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the same lock and rewrites only the views whose masks intersect them. isEditing
 * switches the row between a display mode (label or pitch text and a switch) and an edit mode (two
 * text inputs and a delete button). Four callback objects, created once in the constructor, send
 * user input back through whatever listener is set when the event fires.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

/**
 * Implements both callback listener interfaces so the four callback objects can hand their source
 * id back to _internalCallbackOnClick or _internalCallbackAfterTextChanged on this instance.
 */
public class ItemNoteBindingImpl extends ItemNoteBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener, com.weldefen.entonaltuner.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the guideline has an id without a binding expression, so it gets slot 9 of the
        // 10-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_separator, 9);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback carries the id it was built with, and the _internalCallback methods switch on
     * that id: 1 is label text, 2 is pitch text, 3 is a switch click and 4 is a delete click.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;

    // binding members
    private long mDirtyFlags = -1L;

    public ItemNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views by slot, 0 to 9, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the localFieldId values 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
        // Clearing the tags drops the binding markers mapBindings used to find the views;
        // setRootTag then lets this binding be found again from root.
        this.clContainer.setTag(null);
        this.etTilNotePithc.setTag(null);
        this.ibDeleteNote.setTag(null);
        // Slots 1, 3 and 4 have no field in the base class, so they are kept here: 1 shows the
        // label or the pitch, 3 edits the label and 4 shows the pitch.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.scChecked.setTag(null);
        this.tilNoteLabel.setTag(null);
        this.tilNotePitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 2);
        mCallback3 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. 0x100 alone matches every mask in executeBindings, so the
            // next pass re-reads all view model fields and attaches the listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x40 for a listener change that
            // rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 are the listener and viewModel variables. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapterItemActionListener) variable);
        } else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapterItemActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x40, so a new listener changes no view. The
            // callbacks read mListener when they fire, so the listeners attached under 0x100 stay
            // valid.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every view model mask includes 0x80, so swapping the view model re-reads all six
            // fields and moves their registrations to the new object's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 pitch, 1 isEditing, 2
        // useDefaultColor, 3 isChecked, 4 label, 5 isLast. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPitch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelUseDefaultColor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelIsLast((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPitch(androidx.databinding.ObservableField<java.lang.String> ViewModelPitch, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField sends on set. Only then
        // is bit 0x1 queued and true returned, so a rebind follows; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditing(androidx.databinding.ObservableBoolean ViewModelIsEditing, int fieldId) {
        // Same pattern for isEditing with bit 0x2. The handlers below use 0x4, 0x8, 0x10 and 0x20
        // in slot order.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUseDefaultColor(androidx.databinding.ObservableBoolean ViewModelUseDefaultColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableBoolean ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        boolean viewModelIsEditingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLast = null;
        int viewModelUseDefaultColorMboundView1Color = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPitch = null;
        java.lang.String viewModelPitchGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableBoolean viewModelIsEditing = null;
        boolean viewModelUseDefaultColorGet = false;
        boolean viewModelIsLastGet = false;
        int viewModelUseDefaultColorMboundView4Color = 0;
        boolean viewModelLabelEmpty = false;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        // viewModel
        com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NoteViewModel viewModel = mViewModel;
        // viewModel.getUseDefaultColor()
        androidx.databinding.ObservableBoolean viewModelUseDefaultColor = null;
        boolean viewModelIsEditingGetNot = false;
        boolean scCheckedVisible = false;
        boolean mboundView4Visible = false;

        boolean viewModelIsCheckedGet = false;
        // 0x1bf is every bit except 0x40, so a listener-only change skips all view model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is pitch, viewModel or invalidate-all; each block below pairs its field's own
            // bit with 0x80 and 0x100 the same way.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPitch()
                        viewModelPitch = viewModel.getPitch();
                    }
                    // Runs even when viewModelPitch is null, so a null view model drops the watch
                    // on the old pitch field, and the pitch text then binds as null.
                    updateRegistration(0, viewModelPitch);


                    if (viewModelPitch != null) {
                        // read viewModel.getPitch().get()
                        viewModelPitchGet = viewModelPitch.get();
                    }
            }
            // isEditing and isLast are read together because the switch shows only when both are
            // false. For example, isEditing false and isLast true hides it. A null view model
            // reads both as false, so the switch shows.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditing()
                        viewModelIsEditing = viewModel.isEditing();
                        // read viewModel.isLast()
                        viewModelIsLast = viewModel.isLast();
                    }
                    updateRegistration(1, viewModelIsEditing);
                    updateRegistration(5, viewModelIsLast);


                    if (viewModelIsEditing != null) {
                        // read viewModel.isEditing().get()
                        viewModelIsEditingGet = viewModelIsEditing.get();
                    }
                    if (viewModelIsLast != null) {
                        // read viewModel.isLast().get()
                        viewModelIsLastGet = viewModelIsLast.get();
                    }


                    // read !viewModel.isEditing().get()
                    viewModelIsEditingGetNot = !viewModelIsEditingGet;
                    // read !viewModel.isEditing().get() && !viewModel.isLast().get()
                    scCheckedVisible = viewModelIsEditingGetNot & !viewModelIsLastGet;
            }
            // Both text views take colorPrimary when useDefaultColor is true and
            // colorPrimaryVariant otherwise. A null view model reads false and so gets
            // colorPrimaryVariant.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUseDefaultColor()
                        viewModelUseDefaultColor = viewModel.getUseDefaultColor();
                    }
                    updateRegistration(2, viewModelUseDefaultColor);


                    if (viewModelUseDefaultColor != null) {
                        // read viewModel.getUseDefaultColor().get()
                        viewModelUseDefaultColorGet = viewModelUseDefaultColor.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelUseDefaultColorGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.getUseDefaultColor().get() ? @color/colorPrimary : @color/colorPrimaryVariant
                    viewModelUseDefaultColorMboundView1Color = viewModelUseDefaultColorGet
                            ? getColorFromResource(mboundView1, R.color.colorPrimary)
                            : getColorFromResource(mboundView1, R.color.colorPrimaryVariant);
                    // read viewModel.getUseDefaultColor().get() ? @color/colorPrimary : @color/colorPrimaryVariant
                    viewModelUseDefaultColorMboundView4Color = viewModelUseDefaultColorGet
                            ? getColorFromResource(mboundView4, R.color.colorPrimary)
                            : getColorFromResource(mboundView4, R.color.colorPrimaryVariant);
            }
            // isChecked drives both the switch state and whether the row container is enabled.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(3, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked().get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
            }
            // 0x193 adds the pitch and isEditing bits to label's, because the label decides which
            // of those the row shows. Its emptiness is computed once here and reused below.
            if ((dirtyFlags & 0x193L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLabel()
                        viewModelLabel = viewModel.getLabel();
                    }
                    updateRegistration(4, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.getLabel().get()
                        viewModelLabelGet = viewModelLabel.get();
                    }


                    // read TextUtils.isEmpty(viewModelLabelGet)
                    viewModelLabelEmpty = android.text.TextUtils.isEmpty(viewModelLabelGet);
                // For mboundView4's visibility: a non-empty label sets 0x800, asking for isEditing
                // to be read below in case this pass skipped the isEditing block.
                if((dirtyFlags & 0x192L) != 0) {
                    if(viewModelLabelEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // For mboundView1's text: an empty label sets 0x4000, asking for pitch to be read
                // below in case this pass skipped the pitch block.
                if((dirtyFlags & 0x191L) != 0) {
                    if(viewModelLabelEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Lazy read for a label-only change (bit 0x10). For example, label set to an empty string
        // with pitch "440" skips the 0x181 block, so pitch is fetched here and mboundView1 then
        // shows "440". When 0x181 already ran, this repeats the same read.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPitch()
                    viewModelPitch = viewModel.getPitch();
                }
                updateRegistration(0, viewModelPitch);


                if (viewModelPitch != null) {
                    // read viewModel.getPitch().get()
                    viewModelPitchGet = viewModelPitch.get();
                }
        }
        // Same lazy read, for isEditing, when a non-empty label changed without the isEditing
        // block running.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditing()
                    viewModelIsEditing = viewModel.isEditing();
                }
                updateRegistration(1, viewModelIsEditing);


                if (viewModelIsEditing != null) {
                    // read viewModel.isEditing().get()
                    viewModelIsEditingGet = viewModelIsEditing.get();
                }
        }
        // mboundView4 shows the pitch only when the label is non-empty and the row is not editing.
        // With an empty label, isEditing is not needed because mboundView1 already shows the pitch
        // in place of the label.
        if ((dirtyFlags & 0x192L) != 0) {
            // read !TextUtils.isEmpty(viewModelLabelGet) && !viewModel.isEditing().get()
            mboundView4Visible = !(viewModelLabelEmpty ? true : viewModelIsEditingGet);
        }
        // read TextUtils.isEmpty(viewModelLabelGet) ? viewModelPitchGet : viewModelLabelGet
        java.lang.String mboundView1Text = (dirtyFlags & 0x191L) != 0
                ? (viewModelLabelEmpty ? viewModelPitchGet : viewModelLabelGet)
                : null;
        // 0x182 is isEditing, viewModel or all. Edit mode shows the delete button and both input
        // layouts and hides mboundView1; the container gets the ripple only outside edit mode.
        if ((dirtyFlags & 0x182L) != 0) {

            com.weldefen.entonaltuner.common.CommonBindingsKt.setRippleEffect(this.clContainer, viewModelIsEditingGetNot);
            this.ibDeleteNote.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(viewModelIsEditingGet));
            this.mboundView1.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(viewModelIsEditingGetNot));
            this.tilNoteLabel.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(viewModelIsEditingGet));
            this.tilNotePitch.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(viewModelIsEditingGet));
        }
        // An unchecked note disables the whole container as well as clearing the switch.
        if ((dirtyFlags & 0x188L) != 0) {

            this.clContainer.setEnabled(viewModelIsCheckedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scChecked, viewModelIsCheckedGet);
        }
        // The pitch goes both to its edit box and to the secondary text view.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTilNotePithc, viewModelPitchGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPitchGet);
        }
        // Listeners are attached only on the invalidate-all pass. They look up mListener per
        // event, so later listener changes need no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTilNotePithc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.ibDeleteNote.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.scChecked.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView1.setTextColor(viewModelUseDefaultColorMboundView1Color);
            this.mboundView4.setTextColor(viewModelUseDefaultColorMboundView4Color);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            this.mboundView4.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(mboundView4Visible));
        }
        // Uses 0x1a2 rather than 0x182 because the switch's visibility also depends on isLast.
        if ((dirtyFlags & 0x1a2L) != 0) {

            this.scChecked.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(scCheckedVisible));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Ids match the constructor: 3 is the switch and 4 is the delete button. A null listener
        // drops the click.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapterItemActionListener listener = mListener;
                if (listener != null) {
                    listener.onSwitcherClicked();
                }
            }break;
            case 4: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapterItemActionListener listener = mListener;
                if (listener != null) {
                    listener.onNoteDeleteClicked();
                }
            }break;
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable editable) {
        // 1 is the label box (mboundView3) and 2 is the pitch box. The text is forwarded as a
        // String only when both the listener and the editable are non-null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapterItemActionListener listener = mListener;
                if (listener != null && editable != null) {
                    listener.onLabelChanged(editable.toString());
                }
            }break;
            case 2: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapterItemActionListener listener = mListener;
                if (listener != null && editable != null) {
                    listener.onPitchChanged(editable.toString());
                }
            }break;
        }
    }

    /* dirty flags
        0x1L: viewModel.pitch
        0x2L: viewModel.isEditing
        0x4L: viewModel.useDefaultColor
        0x8L: viewModel.isChecked
        0x10L: viewModel.label
        0x20L: viewModel.isLast
        0x40L: listener
        0x80L: viewModel
        0x100L: invalidate all
        0x200L - 0x10000L: branches of the conditional expressions
    */
}
