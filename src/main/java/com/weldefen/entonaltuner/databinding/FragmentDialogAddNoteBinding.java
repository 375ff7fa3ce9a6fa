/*
 * Abstract binding for the fragment_dialog_add_note layout: it exposes the buttons, text inputs,
 * labels and a CustomKeyboardView as final view fields, and holds two bindable variables, an
 * AddNoteViewModel and an AddNoteActionListener. Every inflate and bind factory resolves through
 * ViewDataBinding with this layout id. FragmentDialogAddNoteBindingImpl implements the setters,
 * ties the Add button's enabled state to the view model, and routes clicks and text edits to the
 * listener.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.altanix.keyboard.CustomKeyboardView;
import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteActionListener;
import com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteViewModel;

public abstract class FragmentDialogAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CustomKeyboardView customKeyboardView;

  @NonNull
  public final TextInputEditText etTilPitch;

  @NonNull
  public final TextInputEditText tilEdit;

  @NonNull
  public final TextInputLayout tilLabel;

  @NonNull
  public final TextInputLayout tilPitch;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPitch;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected AddNoteViewModel mViewModel;

  @Bindable
  protected AddNoteActionListener mListener;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the view model's Add-button flag.
   */
  protected FragmentDialogAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, AppCompatButton btnCancel, ConstraintLayout clContainer,
      CustomKeyboardView customKeyboardView, TextInputEditText etTilPitch, TextInputEditText tilEdit,
      TextInputLayout tilLabel, TextInputLayout tilPitch, AppCompatTextView tvLabel,
      AppCompatTextView tvPitch, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.clContainer = clContainer;
    this.customKeyboardView = customKeyboardView;
    this.etTilPitch = etTilPitch;
    this.tilEdit = tilEdit;
    this.tilLabel = tilLabel;
    this.tilPitch = tilPitch;
    this.tvLabel = tvLabel;
    this.tvPitch = tvPitch;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass flags the view-model bit and requests a rebind, which re-reads the Add-button
   * flag.
   */
  public abstract void setViewModel(@Nullable AddNoteViewModel viewModel);

  @Nullable
  public AddNoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the listener and requests a rebind, but the callbacks read the field
   * directly whenever they fire.
   */
  public abstract void setListener(@Nullable AddNoteActionListener listener);

  @Nullable
  public AddNoteActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogAddNoteBinding>inflateInternal(inflater, R.layout.fragment_dialog_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned view, for example as a dialog's
    // content.
    return ViewDataBinding.<FragmentDialogAddNoteBinding>inflateInternal(inflater, R.layout.fragment_dialog_add_note, null, false, component);
  }

  public static FragmentDialogAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root.
    return (FragmentDialogAddNoteBinding)bind(component, view, R.layout.fragment_dialog_add_note);
  }
}
