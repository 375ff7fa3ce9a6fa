/*
 * Declares the view references and the two bindable variables for the change-root-frequency dialog
 * layout, together with static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_dialog_change_root_frequency layout. The overloads without a component pass
 * DataBindingUtil's default component. The implementing subclass stores into mViewModel and
 * mListener from its setters, and the getters here return those fields.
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
import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyActionListener;
import com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyViewModel;
import com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.RootFrequencySlider;

/**
 * The view fields are final and filled once by the constructor from the bindings array that the
 * subclass builds.
 */
public abstract class FragmentDialogChangeRootFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RootFrequencySlider rfsFrequencies;

  @NonNull
  public final TextInputEditText tietFrequency;

  @NonNull
  public final TextInputLayout tilFrequency;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty. Assigning the
   * field directly would skip the rebind.
   */
  @Bindable
  protected ChangeRootFrequencyViewModel mViewModel;

  /**
   * Written only by the subclass's setListener. The binding reads it when click or text events
   * arrive.
   */
  @Bindable
  protected ChangeRootFrequencyActionListener mListener;

  /**
   * _localFieldCount is how many observable fields the subclass may register. The implementation
   * passes 3.
   */
  protected FragmentDialogChangeRootFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      ConstraintLayout clContainer, RootFrequencySlider rfsFrequencies,
      TextInputEditText tietFrequency, TextInputLayout tilFrequency, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.rfsFrequencies = rfsFrequencies;
    this.tietFrequency = tietFrequency;
    this.tilFrequency = tilFrequency;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind that re-reads all of its observable
   * fields.
   */
  public abstract void setViewModel(@Nullable ChangeRootFrequencyViewModel viewModel);

  @Nullable
  public ChangeRootFrequencyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ChangeRootFrequencyActionListener listener);

  @Nullable
  public ChangeRootFrequencyActionListener getListener() {
    return mListener;
  }

  /**
   * Inflates the layout into the given parent and returns its binding, using the default binding
   * component.
   */
  @NonNull
  public static FragmentDialogChangeRootFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogChangeRootFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogChangeRootFrequencyBinding>inflateInternal(inflater, R.layout.fragment_dialog_change_root_frequency, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static FragmentDialogChangeRootFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogChangeRootFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogChangeRootFrequencyBinding>inflateInternal(inflater, R.layout.fragment_dialog_change_root_frequency, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentDialogChangeRootFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogChangeRootFrequencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogChangeRootFrequencyBinding)bind(component, view, R.layout.fragment_dialog_change_root_frequency);
  }
}
