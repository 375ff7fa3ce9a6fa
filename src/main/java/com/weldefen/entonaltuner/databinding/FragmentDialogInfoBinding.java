/*
 * Holds the views of the fragment_dialog_info layout (an OK button, a container and a message
 * text) plus an InfoActionListener variable. Static inflate and bind methods obtain an instance
 * for that layout. The concrete subclass supplies the views and implements setListener.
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

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.info.InfoActionListener;

public abstract class FragmentDialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Listener for the OK button, stored by the subclass's setListener. It stays null until one is
   * set.
   */
  @Bindable
  protected InfoActionListener mListener;

  /**
   * The subclass passes the views found in the inflated tree in this order, after the count of
   * observable fields it tracks.
   */
  protected FragmentDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, ConstraintLayout clContainer, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.tvMessage = tvMessage;
  }

  public abstract void setListener(@Nullable InfoActionListener listener);

  @Nullable
  public InfoActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. Otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentDialogInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentDialogInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_info, null, false, component);
  }

  @NonNull
  public static FragmentDialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_dialog_info instead of inflating a new
    // one.
    return (FragmentDialogInfoBinding)bind(component, view, R.layout.fragment_dialog_info);
  }
}
