/*
 * Declares the binding type for the scale selector button: one title text view and a
 * ScaleSelectorButtonActionListener variable whose setter a subclass supplies. The inflate
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * overloads that take one. Those ask ViewDataBinding to inflate view_scale_selector_button and
 * build the binding. bind wraps a view that is already inflated from that layout.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.views.scaleselectorbutton.ScaleSelectorButtonActionListener;

/**
 * Binding for R.layout.view_scale_selector_button. It has one bindable variable, the listener, and
 * no observable fields.
 */
public abstract class ViewScaleSelectorButtonBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setListener can store it; getListener returns whatever was stored,
   * or null.
   */
  @Bindable
  protected ScaleSelectorButtonActionListener mListener;

  public final AppCompatTextView tvTitle;

  /**
   * The root view is not kept as a field here; the subclass holds it, and only the title is
   * stored.
   */
  protected ViewScaleSelectorButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable ScaleSelectorButtonActionListener listener);

  @Nullable
  public ScaleSelectorButtonActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewScaleSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the three-argument inflate still delegates here; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ViewScaleSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScaleSelectorButtonBinding>inflateInternal(inflater, R.layout.view_scale_selector_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScaleSelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScaleSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScaleSelectorButtonBinding>inflateInternal(inflater, R.layout.view_scale_selector_button, null, false, component);
  }

  public static ViewScaleSelectorButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScaleSelectorButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewScaleSelectorButtonBinding)bind(component, view, R.layout.view_scale_selector_button);
  }
}
