/*
 * Gives typed access to the views of one item_note row and to the row's two bindable variables, a
 * NotesAdapterItemActionListener and a NoteViewModel. The static inflate and bind methods hand the
 * layout to ViewDataBinding, which builds the concrete subclass and returns it as this type. The
 * constructor stores each view once in a final field, so these fields stay the same for the
 * binding's whole life. The variables change only through the subclass's setters and are read back
 * through the getters here.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NoteViewModel;
import com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapterItemActionListener;

/**
 * Base binding for item_note, one row of the notes list. It exposes the row's views as fields and
 * holds the listener and view model variables, whose setters a subclass implements.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etTilNotePithc;

  @NonNull
  public final Guideline glSeparator;

  @NonNull
  public final AppCompatImageButton ibDeleteNote;

  @NonNull
  public final SwitchCompat scChecked;

  @NonNull
  public final TextInputLayout tilNoteLabel;

  @NonNull
  public final TextInputLayout tilNotePitch;

  /**
   * Written by the subclass's setListener and read by its binding expressions; getListener returns
   * it unchanged, and it is null until a listener is set.
   */
  @Bindable
  protected NotesAdapterItemActionListener mListener;

  /**
   * Same pattern as mListener, for the row's NoteViewModel, which is null until setViewModel runs.
   */
  @Bindable
  protected NoteViewModel mViewModel;

  /**
   * Receives the row's views already found by the subclass, which chooses the argument order; the
   * super call takes the root and the observable field count before any view field is stored.
   */
  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, EditText etTilNotePithc, Guideline glSeparator,
      AppCompatImageButton ibDeleteNote, SwitchCompat scChecked, TextInputLayout tilNoteLabel,
      TextInputLayout tilNotePitch) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etTilNotePithc = etTilNotePithc;
    this.glSeparator = glSeparator;
    this.ibDeleteNote = ibDeleteNote;
    this.scChecked = scChecked;
    this.tilNoteLabel = tilNoteLabel;
    this.tilNotePitch = tilNotePitch;
  }

  /**
   * The implementation stores the listener and schedules a rebind. getListener returns it as
   * stored.
   */
  public abstract void setListener(@Nullable NotesAdapterItemActionListener listener);

  @Nullable
  public NotesAdapterItemActionListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the view model and schedules a rebind. getViewModel returns it as
   * stored.
   */
  public abstract void setViewModel(@Nullable NoteViewModel viewModel);

  @Nullable
  public NoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component on; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an item_note layout for the cast
   * to this type to hold.
   */
  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
