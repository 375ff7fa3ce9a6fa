/*
 * Declares the binding for the leave-feedback layout: nine non-null view fields, listener and view
 * model variables, and static factories that inflate that layout or bind to a view already
 * inflated from it. The abstract setters are implemented by the subclass, which records dirty
 * state and schedules rebinds. The getters here just return the last value set, or null before any
 * set.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActionListener;
import com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackViewModel;

public abstract class FragmentLeaveFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendFeedback;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFeedback;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected LeaveFeedbackActionListener mListener;

  @Bindable
  protected LeaveFeedbackViewModel mViewModel;

  /**
   * Views must arrive in parameter order; _localFieldCount is the number of observable slots the
   * subclass watches and is passed to the base class unchanged.
   */
  protected FragmentLeaveFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendFeedback, ConstraintLayout clContainer, TextInputLayout tilEmail,
      TextInputLayout tilFeedback, TextInputLayout tilName, TextInputLayout tilSubject,
      Toolbar toolbar, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendFeedback = btnSendFeedback;
    this.clContainer = clContainer;
    this.tilEmail = tilEmail;
    this.tilFeedback = tilFeedback;
    this.tilName = tilName;
    this.tilSubject = tilSubject;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable LeaveFeedbackActionListener listener);

  public abstract void setViewModel(@Nullable LeaveFeedbackViewModel viewModel);

  @Nullable
  public LeaveFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LeaveFeedbackActionListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_leave_feedback and casts the result, so the
    // layout must resolve to this binding type.
    return ViewDataBinding.<FragmentLeaveFeedbackBinding>inflateInternal(inflater, R.layout.fragment_leave_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentLeaveFeedbackBinding>inflateInternal(inflater, R.layout.fragment_leave_feedback, null, false, component);
  }

  @NonNull
  public static FragmentLeaveFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_leave_feedback instead of inflating a new one.
    return (FragmentLeaveFeedbackBinding)bind(component, view, R.layout.fragment_leave_feedback);
  }
}
