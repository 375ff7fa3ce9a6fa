/*
 * Exposes the views and the listener of the fragment_dialog_copy_scale layout: two buttons, a
 * container and a title text. The static inflate and bind methods obtain a binding for that layout
 * through ViewDataBinding. A concrete subclass supplies the view fields through the constructor
 * and implements setListener, and getListener returns the last stored listener or null.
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
import com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleActionListener;

public abstract class FragmentDialogCopyScaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the listener for the yes and no buttons. The subclass writes it in setListener and reads
   * it on each click, so it is null until set.
   */
  @Bindable
  protected CopyScaleActionListener mListener;

  /**
   * Views arrive already located in the inflated tree. btnNo and btnYes share a type, so swapping
   * them in the subclass call would still compile but would wire the buttons wrongly.
   */
  protected FragmentDialogCopyScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo, AppCompatButton btnYes, ConstraintLayout clContainer,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clContainer = clContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable CopyScaleActionListener listener);

  @Nullable
  public CopyScaleActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDialogCopyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCopyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentDialogCopyScaleBinding>inflateInternal(inflater, R.layout.fragment_dialog_copy_scale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCopyScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCopyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCopyScaleBinding>inflateInternal(inflater, R.layout.fragment_dialog_copy_scale, null, false, component);
  }

  @NonNull
  public static FragmentDialogCopyScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogCopyScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one. The view is expected to be the
    // root of fragment_dialog_copy_scale, and the result is cast to this type.
    return (FragmentDialogCopyScaleBinding)bind(component, view, R.layout.fragment_dialog_copy_scale);
  }
}
