/*
 * Binds the pitch-list layout to a PitchListViewModel. It places the layout's views into fields
 * and keeps a bit mask of dirty flags for the inputs that changed. On a rebind it writes the
 * scale's description and formatted root frequency into two text views, and gives the notes
 * adapter to the RecyclerView. Replacing the view model, or a change to the observed scale or
 * notesAdapter field, sets a flag and requests a rebind. executeBindings then reads and clears the
 * flags under the lock and refreshes only the views that depend on a set flag: 0x1 means scale
 * changed, 0x2 notes adapter changed, 0x4 view model replaced and 0x8 full invalidate.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;

public class FragmentPitchListBindingImpl extends FragmentPitchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have no tag of their own are listed here, so mapBindings puts
        // cl_container in slot 4 and tv_pitch_list in slot 5; slots 0 to 3 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 4);
        sViewsWithIds.put(R.id.tv_pitch_list, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPitchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 must be one more than the highest slot index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPitchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and must match the localFieldIds 0 (scale) and 1
        // (notesAdapter) used in onFieldChange and updateRegistration; slot 0 is the root
        // NestedScrollView.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once each view is mapped into its field, its binding tag is cleared.
        this.nsvPitchList.setTag(null);
        this.rvNotes.setTag(null);
        this.tvDescription.setTag(null);
        this.tvRoot.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first executeBindings finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x8 alone already meets every
                // mask checked in executeBindings (0xf, 0xd and 0xe), so each binding runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, and that includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is viewModel; for any other id the method returns false so the caller
        // knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.home.pitchlist.PitchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.home.pitchlist.PitchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes the text views and the
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 for the
        // scale field and 1 for the notes adapter field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScale((androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Scale>) object, fieldId);
            case 1 :
                return onChangeViewModelNotesAdapter((androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScale(androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Scale> ViewModelScale, int fieldId) {
        // fieldId 0 means the field's whole value changed; any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotesAdapter(androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter> ViewModelNotesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass sets new flags and is handled by the next rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScaleDescription = null;
        java.lang.String viewModelScaleRootFormatPitchListRootValueLpostfix = null;
        com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter viewModelNotesAdapterGet = null;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.model.Scale> viewModelScale = null;
        androidx.databinding.ObservableField<com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter> viewModelNotesAdapter = null;
        java.lang.Float viewModelScaleGetRootFrequency = null;
        com.weldefen.entonaltuner.ui.home.pitchlist.PitchListViewModel viewModel = mViewModel;
        com.weldefen.entonaltuner.model.Scale viewModelScaleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is scale changed, view model replaced, or full invalidate; a change to the
            // notes adapter alone (0x2) skips every scale read and the text updates.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.scale
                    viewModelScale = (viewModel != null) ? viewModel.getScale() : null;
                    // Registering slot 0 again moves observation to the current scale field, so a
                    // field from an earlier view model no longer triggers rebinds; a null field
                    // leaves the slot unobserved.
                    updateRegistration(0, viewModelScale);
                    viewModelScaleGet = (viewModelScale != null) ? viewModelScale.get() : null;

                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.scale.description
                        viewModelScaleDescription = (viewModelScaleGet != null) ? viewModelScaleGet.getDescription() : null;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.scale.rootFrequency
                        viewModelScaleGetRootFrequency = (viewModelScaleGet != null) ? viewModelScaleGet.getRootFrequency() : null;
                }


                    // read @string/pitch_list_root_value_format
                    viewModelScaleRootFormatPitchListRootValueLpostfix = java.lang.String.format(tvRoot.getResources().getString(R.string.pitch_list_root_value_format), viewModelScaleGetRootFrequency);
            }
            // Mask 0xe is notes adapter changed, view model replaced, or full invalidate; a
            // scale-only change (0x1) leaves the adapter alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.notesAdapter
                    viewModelNotesAdapter = (viewModel != null) ? viewModel.getNotesAdapter() : null;
                    // Slot 1 matches case 1 in onFieldChange, so replacing the field's adapter
                    // reaches onChangeViewModelNotesAdapter.
                    updateRegistration(1, viewModelNotesAdapter);
                    viewModelNotesAdapterGet = (viewModelNotesAdapter != null) ? viewModelNotesAdapter.get() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter passed here is null whenever the view model, its field or the field's
            // value is null.
            com.weldefen.entonaltuner.common.CommonBindingsKt.setAdapter(this.rvNotes, viewModelNotesAdapterGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelScaleDescription);
            // When the scale is null, the description is set to null and the root text is still
            // formatted, with a null frequency as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoot, viewModelScaleRootFormatPitchListRootValueLpostfix);
        }
    }
}
