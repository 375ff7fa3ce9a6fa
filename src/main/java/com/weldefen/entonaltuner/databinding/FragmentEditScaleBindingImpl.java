/*
 * Keeps the edit-scale screen's views in step with an EditScaleViewModel and passes clicks and
 * text edits to an EditScaleActionListener. Setting either variable, or a change in one of the
 * view model's seven observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. In the other direction, three click callbacks and four after-text-changed
 * callbacks each carry a numeric source id and call back into this object, which forwards to the
 * listener if one is set. Click listeners and text watchers are attached only on a pass that
 * carries the 0x200 bit set by invalidateAll.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

public class FragmentEditScaleBindingImpl extends FragmentEditScaleBinding implements com.weldefen.entonaltuner.generated.callback.AfterTextChanged.Listener, com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array (9 to 15). Slots 0 to 8 are the tagged views that have binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 9);
        sViewsWithIds.put(R.id.til_short_title, 10);
        sViewsWithIds.put(R.id.til_title, 11);
        sViewsWithIds.put(R.id.til_description, 12);
        sViewsWithIds.put(R.id.til_frequency, 13);
        sViewsWithIds.put(R.id.tv_pitch_list, 14);
        sViewsWithIds.put(R.id.customKeyboardView_editNote, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Slot 5 of the bindings array. It receives the scale description text and has the description
     * watcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText tieDescription;
    /**
     * Slot 6. It receives the scale frequency text and has the frequency watcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText tieFrequency;
    /**
     * Slot 8. Clicks go to callback id 7, which is onAddNoteClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton btnAddNote;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mFrequencyCallback;
    /**
     * Each callback's id selects the switch case in the two _internalCallback methods. The ids are
     * close 1, save 4 and add note 7 for clicks, and short title 2, title 3, description 5 and
     * frequency 6 for text.
     */
    private final android.view.View.OnClickListener mSaveCallback;
    private final android.view.View.OnClickListener mCloseCallback;
    private final android.view.View.OnClickListener mAddNoteCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mDescriptionCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTitleCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mShortTitleCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a 16-slot array, using binding tags for slots
     * 0 to 8 and sViewsWithIds for slots 9 to 15.
     */
    public FragmentEditScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields. It matches registration ids 0 to 6 used by
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.altanix.keyboard.CustomKeyboardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // mapBindings has already read these views' binding tags, so each tag is cleared and the
        // view is left with no tag.
        this.btnSave.setTag(null);
        this.ibClose.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tieDescription = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.tieDescription.setTag(null);
        this.tieFrequency = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.tieFrequency.setTag(null);
        this.btnAddNote = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.btnAddNote.setTag(null);
        this.rvNotes.setTag(null);
        this.tieShortTitle.setTag(null);
        this.tieTitle.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mFrequencyCallback = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 6);
        // Each wrapper holds this object and an id. When its view fires, it calls back into
        // _internalCallbackOnClick or _internalCallbackAfterTextChanged with that id.
        mSaveCallback = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 4);
        mCloseCallback = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 1);
        mAddNoteCallback = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 7);
        mDescriptionCallback = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 5);
        mTitleCallback = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 3);
        mShortTitleCallback = new com.weldefen.entonaltuner.generated.callback.AfterTextChanged(this, 2);
        // Must run after the callbacks are created, because the first executeBindings pass (flag
        // 0x200) attaches them to the views. Called earlier, it would attach null fields.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are: 0x1 scaleTitle, 0x2 scaleFrequency, 0x4 isNotesListNotEmpty, 0x8
     * isSaveButtonEnabled, 0x10 notesAdapter, 0x20 scaleDescription, 0x40 scaleShortTitle, 0x80
     * listener, 0x100 viewModel and 0x200 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. That is enough because
                // 0x200 is part of every mask tested in executeBindings, so the next pass redoes
                // everything.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a listener-only 0x80, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the listener and id 2 is the view model. Any other id returns false so the
     * caller knows this layout does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.editscale.EditScaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x80, which no mask in executeBindings checks on its own. Nothing on screen is rebound
     * for a new listener, because each callback reads mListener at the moment the event fires.
     */
    public void setListener(@Nullable com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x100 is part of every field mask (0x301 through 0x340). A new view model therefore makes
     * the next pass re-read all seven fields and move the observers onto its fields.
     */
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.editscale.EditScaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id given to updateRegistration. Ids 0 to 6 map to dirty
     * bits 1 << id (0x1 to 0x40). Returning true tells the base class a rebind is needed, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScaleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScaleFrequency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotesListNotEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSaveButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNotesAdapter((androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter>) object, fieldId);
            case 5 :
                return onChangeViewModelScaleDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelScaleShortTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScaleTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelScaleTitle, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField and ObservableBoolean
        // send when their value is set. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScaleFrequency(androidx.databinding.ObservableField<java.lang.String> ViewModelScaleFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotesListNotEmpty(androidx.databinding.ObservableBoolean ViewModelIsNotesListNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotesAdapter(androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter> ViewModelNotesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScaleDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelScaleDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScaleShortTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelScaleShortTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. Each view is touched only when its own bit, 0x100 (new view
     * model) or 0x200 (full rebind) is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a field change that arrives while
        // views are being updated sets a fresh bit. It is then handled on the next pass rather
        // than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener = mListener;
        java.lang.String viewModelScaleTitle = null;
        java.lang.String viewModelScaleFrequency = null;
        boolean viewModelIsNotesListNotEmpty = false;
        boolean viewModelIsSaveButtonEnabled = false;
        com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter viewModelNotesAdapter = null;
        java.lang.String viewModelScaleDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScaleTitleJavaLangObjectNullViewModel = null;
        java.lang.String viewModelScaleShortTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScaleFrequencyJavaLangObjectNullViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsNotesListNotEmptyJavaLangObjectNullViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsSaveButtonEnabledJavaLangObjectNullViewModel = null;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter> viewModelNotesAdapterJavaLangObjectNullViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScaleDescriptionJavaLangObjectNullViewModel = null;
        com.weldefen.entonaltuner.ui.editscale.EditScaleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelScaleShortTitleJavaLangObjectNullViewModel = null;

        // 0x37f covers bits 0x1 to 0x40 plus 0x100 and 0x200 but not 0x80. A pass caused only by
        // setListener reads nothing from the view model.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: 0x301 is title 0x1, view model 0x100 and full 0x200. A scaleTitle change
            // (flags 0x1) gives 0x1 & 0x301 = 0x1, so the title is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scaleTitle
                        viewModelScaleTitleJavaLangObjectNullViewModel = viewModel.getScaleTitle();
                    }
                    // Moves the observer for id 0 onto the current ObservableField, or drops it
                    // when the view model is null and the value stays null.
                    updateRegistration(0, viewModelScaleTitleJavaLangObjectNullViewModel);


                    // With no view model or no field, the title stays null and the text view is
                    // set to null below.
                    if (viewModelScaleTitleJavaLangObjectNullViewModel != null) {
                        // read viewModel.scaleTitle.get()
                        viewModelScaleTitle = viewModelScaleTitleJavaLangObjectNullViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scaleFrequency
                        viewModelScaleFrequencyJavaLangObjectNullViewModel = viewModel.getScaleFrequency();
                    }
                    // Registration id 1 pairs with dirty bit 0x2 in
                    // onChangeViewModelScaleFrequency.
                    updateRegistration(1, viewModelScaleFrequencyJavaLangObjectNullViewModel);


                    if (viewModelScaleFrequencyJavaLangObjectNullViewModel != null) {
                        // read viewModel.scaleFrequency.get()
                        viewModelScaleFrequency = viewModelScaleFrequencyJavaLangObjectNullViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotesListNotEmpty
                        viewModelIsNotesListNotEmptyJavaLangObjectNullViewModel = viewModel.isNotesListNotEmpty();
                    }
                    updateRegistration(2, viewModelIsNotesListNotEmptyJavaLangObjectNullViewModel);


                    // Without a view model this stays false, which is what the visibility
                    // conversion below then receives.
                    if (viewModelIsNotesListNotEmptyJavaLangObjectNullViewModel != null) {
                        // read viewModel.isNotesListNotEmpty.get()
                        viewModelIsNotesListNotEmpty = viewModelIsNotesListNotEmptyJavaLangObjectNullViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveButtonEnabled
                        viewModelIsSaveButtonEnabledJavaLangObjectNullViewModel = viewModel.isSaveButtonEnabled();
                    }
                    updateRegistration(3, viewModelIsSaveButtonEnabledJavaLangObjectNullViewModel);


                    // Without a view model this stays false, so the save button ends up disabled.
                    if (viewModelIsSaveButtonEnabledJavaLangObjectNullViewModel != null) {
                        // read viewModel.isSaveButtonEnabled.get()
                        viewModelIsSaveButtonEnabled = viewModelIsSaveButtonEnabledJavaLangObjectNullViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notesAdapter
                        viewModelNotesAdapterJavaLangObjectNullViewModel = viewModel.getNotesAdapter();
                    }
                    // Registration id 4 pairs with bit 0x10. A new adapter object set on the field
                    // triggers setAdapter below.
                    updateRegistration(4, viewModelNotesAdapterJavaLangObjectNullViewModel);


                    if (viewModelNotesAdapterJavaLangObjectNullViewModel != null) {
                        // read viewModel.notesAdapter.get()
                        viewModelNotesAdapter = viewModelNotesAdapterJavaLangObjectNullViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scaleDescription
                        viewModelScaleDescriptionJavaLangObjectNullViewModel = viewModel.getScaleDescription();
                    }
                    updateRegistration(5, viewModelScaleDescriptionJavaLangObjectNullViewModel);


                    if (viewModelScaleDescriptionJavaLangObjectNullViewModel != null) {
                        // read viewModel.scaleDescription.get()
                        viewModelScaleDescription = viewModelScaleDescriptionJavaLangObjectNullViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scaleShortTitle
                        viewModelScaleShortTitleJavaLangObjectNullViewModel = viewModel.getScaleShortTitle();
                    }
                    // Registration id 6 pairs with bit 0x40 in onChangeViewModelScaleShortTitle.
                    updateRegistration(6, viewModelScaleShortTitleJavaLangObjectNullViewModel);


                    if (viewModelScaleShortTitleJavaLangObjectNullViewModel != null) {
                        // read viewModel.scaleShortTitle.get()
                        viewModelScaleShortTitle = viewModelScaleShortTitleJavaLangObjectNullViewModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // Uses the same 0x308 mask as the read above, so the value written here is always the
            // one just read and never the default from a skipped read.
            this.btnSave.setEnabled(viewModelIsSaveButtonEnabled);
        }
        // Attached only on a full rebind. setTextWatcher replaces the watcher it added to that
        // view before, so repeated full rebinds do not stack watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSave.setOnClickListener(mSaveCallback);
            this.ibClose.setOnClickListener(mCloseCallback);
            // Only the after-text-changed slot is filled and there is no inverse binding listener.
            // Edits reach the view model only through the listener's callbacks, not through
            // two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mDescriptionCallback, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieFrequency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mFrequencyCallback, (androidx.databinding.InverseBindingListener)null);
            this.btnAddNote.setOnClickListener(mAddNoteCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieShortTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mShortTitleCallback, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mTitleCallback, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The adapter skips text equal to what the view already shows. When the text does
            // differ, the watcher fires and the listener hears the change as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDescription, viewModelScaleDescription);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieFrequency, viewModelScaleFrequency);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The boolean from isNotesListNotEmpty is turned into a View visibility constant by
            // the project's conversion function.
            this.rvNotes.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(viewModelIsNotesListNotEmpty));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Runs when the adapter field changes or the view model is replaced. A null adapter is
            // passed through as is.
            com.weldefen.entonaltuner.common.CommonBindingsKt.setAdapter(this.rvNotes, viewModelNotesAdapter);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieShortTitle, viewModelScaleShortTitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The title text is written last. Order between these blocks only matters through the
            // watchers each setText can fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieTitle, viewModelScaleTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener wrapper: 1 close, 4 save, 7 add note.
        // Any other id does nothing. The listener is read once into a local so a concurrent
        // setListener cannot null it between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is dropped.
                if (listenerJavaLangObjectNull) {
                    // listener.onCloseClicked()
                    listener.onCloseClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener1 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {
                    // listener.onSaveClicked()
                    listener1.onSaveClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener2 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull2 = (listener2) != (null);
                if (listenerJavaLangObjectNull2) {
                    // listener.onAddNoteClicked()
                    listener2.onAddNoteClicked();
                }
                break;
            }
        }
    }
    /**
     * Each case needs both a listener and a non-null Editable before it forwards the text. If
     * either is missing, the edit is ignored.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener3 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener
        com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener2 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener = mListener;



        // sourceId comes from the AfterTextChanged wrapper: 6 frequency, 2 short title, 3 title, 5
        // description.
        switch(sourceId) {
            case 6: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener3) != (null);
                // listener != null && callbackArg_0 != null
                if (listenerJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    // listener != null && callbackArg_0 != null
                    listenerJavaLangObjectNull1 = (listenerJavaLangObjectNull1) && (callbackArg_0JavaLangObjectNull);
                    // The listener receives the Editable's text as a String copy taken now, not
                    // the live Editable.
                    if (listenerJavaLangObjectNull1) {


                        // listener.onFrequencyChanged(callbackArg_0.toString())
                        callbackArg_0.toString();
                        // listener.onFrequencyChanged(callbackArg_0.toString())
                        listener3.onFrequencyChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull3 = (listener2) != (null);
                // listener != null && callbackArg_0 != null
                if (listenerJavaLangObjectNull3) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull2 = false;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull2 = (callbackArg_0) != (null);
                    // listener != null && callbackArg_0 != null
                    listenerJavaLangObjectNull3 = (listenerJavaLangObjectNull3) && (callbackArg_0JavaLangObjectNull2);
                    // Short-title edits reach onShortTitleChanged under the same two null checks.
                    if (listenerJavaLangObjectNull3) {


                        // listener.onShortTitleChanged(callbackArg_0.toString())
                        callbackArg_0.toString();
                        // listener.onShortTitleChanged(callbackArg_0.toString())
                        listener2.onShortTitleChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null && callbackArg_0 != null
                if (listenerJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = false;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    // listener != null && callbackArg_0 != null
                    listenerJavaLangObjectNull = (listenerJavaLangObjectNull) && (callbackArg_0JavaLangObjectNull1);
                    // Title edits reach onTitleChanged under the same two null checks.
                    if (listenerJavaLangObjectNull) {


                        // listener.onTitleChanged(callbackArg_0.toString())
                        callbackArg_0.toString();
                        // listener.onTitleChanged(callbackArg_0.toString())
                        listener.onTitleChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
            case 5: {
                // listener
                com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener listener4 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull4 = (listener4) != (null);
                // listener != null && callbackArg_0 != null
                if (listenerJavaLangObjectNull4) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull3 = false;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull3 = (callbackArg_0) != (null);
                    // listener != null && callbackArg_0 != null
                    listenerJavaLangObjectNull4 = (listenerJavaLangObjectNull4) && (callbackArg_0JavaLangObjectNull3);
                    // Unlike the other cases, this one reads mListener again into its own local
                    // before checking it.
                    if (listenerJavaLangObjectNull4) {


                        // listener.onDescriptionChanged(callbackArg_0.toString())
                        callbackArg_0.toString();
                        // listener.onDescriptionChanged(callbackArg_0.toString())
                        listener4.onDescriptionChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
        }
    }
}
