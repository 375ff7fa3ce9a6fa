/*
 * Abstract binding for the fragment_dialog_change_frequency_sensitivity layout: it exposes an OK
 * button, a container, a seek bar and three text views as final fields, and holds a bindable
 * ChangeFrequencySensitivityViewModel and ChangeFrequencySensitivityActionListener. Instances come
 * from the inflate overloads, which pass this layout id to ViewDataBinding.inflateInternal, or
 * from bind on an existing root view. The overloads without a component argument use
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass decides
 * how a change to either variable reaches the views.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityActionListener;
import com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityViewModel;

public abstract class FragmentDialogChangeFrequencySensitivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatSeekBar sbFrequencySensitivity;

  @NonNull
  public final AppCompatTextView tvBufferSize;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ChangeFrequencySensitivityViewModel mViewModel;

  @Bindable
  protected ChangeFrequencySensitivityActionListener mListener;

  /**
   * Each view argument arrives already cast from the inflated hierarchy, and _localFieldCount is
   * handed to the base class as the number of observable slots to track.
   */
  protected FragmentDialogChangeFrequencySensitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, ConstraintLayout clContainer,
      AppCompatSeekBar sbFrequencySensitivity, AppCompatTextView tvBufferSize,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.sbFrequencySensitivity = sbFrequencySensitivity;
    this.tvBufferSize = tvBufferSize;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how a new view model is recorded and when views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ChangeFrequencySensitivityViewModel viewModel);

  @Nullable
  public ChangeFrequencySensitivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, like setViewModel; the getter below returns whatever the subclass stored.
   */
  public abstract void setListener(@Nullable ChangeFrequencySensitivityActionListener listener);

  @Nullable
  public ChangeFrequencySensitivityActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDialogChangeFrequencySensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChangeFrequencySensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogChangeFrequencySensitivityBinding>inflateInternal(inflater, R.layout.fragment_dialog_change_frequency_sensitivity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogChangeFrequencySensitivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChangeFrequencySensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root, for example as a dialog's
    // content view.
    return ViewDataBinding.<FragmentDialogChangeFrequencySensitivityBinding>inflateInternal(inflater, R.layout.fragment_dialog_change_frequency_sensitivity, null, false, component);
  }

  public static FragmentDialogChangeFrequencySensitivityBinding bind(@NonNull View view) {
    // Uses the default component, like the matching inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogChangeFrequencySensitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root; otherwise the base bind returns a binding that fails this
    // cast.
    return (FragmentDialogChangeFrequencySensitivityBinding)bind(component, view, R.layout.fragment_dialog_change_frequency_sensitivity);
  }
}
