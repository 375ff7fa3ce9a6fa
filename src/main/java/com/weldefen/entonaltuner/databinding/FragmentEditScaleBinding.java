/*
 * Exposes the views of the fragment_edit_scale layout (text inputs for titles, description and
 * frequency, a note list, a custom keyboard, and save and close buttons) together with two
 * bindable variables, an EditScaleActionListener and an EditScaleViewModel. Static inflate and
 * bind methods create or attach a binding for that layout. A subclass provides the view references
 * through the constructor and implements both setters, and the getters return the last stored
 * values or null before the setters run.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.altanix.keyboard.CustomKeyboardView;
import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.editscale.EditScaleActionListener;
import com.weldefen.entonaltuner.ui.editscale.EditScaleViewModel;

public abstract class FragmentEditScaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CustomKeyboardView customKeyboardViewEditNote;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final TextInputEditText tieShortTitle;

  @NonNull
  public final TextInputEditText tieTitle;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilFrequency;

  @NonNull
  public final TextInputLayout tilShortTitle;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final AppCompatTextView tvPitchList;

  /**
   * Written by the subclass's setListener; it may be null until set.
   */
  @Bindable
  protected EditScaleActionListener mListener;

  /**
   * Kept alongside the listener and null until setViewModel stores one.
   */
  @Bindable
  protected EditScaleViewModel mViewModel;

  /**
   * Argument order must match the subclass call exactly. The two TextInputEditText and four
   * TextInputLayout parameters share types, so a swapped pair compiles yet binds the wrong views.
   */
  protected FragmentEditScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, ConstraintLayout clContainer,
      CustomKeyboardView customKeyboardViewEditNote, AppCompatImageButton ibClose,
      RecyclerView rvNotes, TextInputEditText tieShortTitle, TextInputEditText tieTitle,
      TextInputLayout tilDescription, TextInputLayout tilFrequency, TextInputLayout tilShortTitle,
      TextInputLayout tilTitle, AppCompatTextView tvPitchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.customKeyboardViewEditNote = customKeyboardViewEditNote;
    this.ibClose = ibClose;
    this.rvNotes = rvNotes;
    this.tieShortTitle = tieShortTitle;
    this.tieTitle = tieTitle;
    this.tilDescription = tilDescription;
    this.tilFrequency = tilFrequency;
    this.tilShortTitle = tilShortTitle;
    this.tilTitle = tilTitle;
    this.tvPitchList = tvPitchList;
  }

  public abstract void setListener(@Nullable EditScaleActionListener listener);

  @Nullable
  public EditScaleActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable EditScaleViewModel viewModel);

  @Nullable
  public EditScaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_scale by resource id with the given parent and attach choice, and
    // returns the binding tied to the new root.
    return ViewDataBinding.<FragmentEditScaleBinding>inflateInternal(inflater, R.layout.fragment_edit_scale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the caller must attach
    // the returned root.
    return ViewDataBinding.<FragmentEditScaleBinding>inflateInternal(inflater, R.layout.fragment_edit_scale, null, false, component);
  }

  @NonNull
  public static FragmentEditScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_edit_scale and casts it to
    // this type.
    return (FragmentEditScaleBinding)bind(component, view, R.layout.fragment_edit_scale);
  }
}
