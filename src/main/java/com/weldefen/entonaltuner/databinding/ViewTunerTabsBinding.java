/*
 * Declares the binding type for the row of three tuner tab buttons and its TunerTabsActionListener
 * variable, whose setter a subclass supplies. The constructor only stores the buttons, while click
 * wiring and dispatch happen in the subclass. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it. Those inflate or
 * bind view_tuner_tabs through ViewDataBinding.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabsActionListener;

/**
 * Binding for R.layout.view_tuner_tabs. It has one bindable variable, the listener, and no
 * observable fields.
 */
public abstract class ViewTunerTabsBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setListener and read when a tab is clicked; getListener returns it as
   * stored, or null.
   */
  @Bindable
  protected TunerTabsActionListener mListener;

  /**
   * Unlike the subclass's root view, the three buttons are public, so code holding the binding can
   * reach them directly.
   */
  public final AppCompatButton btnHarmonicsTab;

  public final AppCompatButton btnSurfaceTab;

  public final AppCompatButton btnTrainingTab;

  /**
   * Parameter order differs from slot order: btnTrainingTab is slot 1, btnHarmonicsTab slot 2 and
   * btnSurfaceTab slot 3.
   */
  protected ViewTunerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHarmonicsTab, AppCompatButton btnSurfaceTab,
      AppCompatButton btnTrainingTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHarmonicsTab = btnHarmonicsTab;
    this.btnSurfaceTab = btnSurfaceTab;
    this.btnTrainingTab = btnTrainingTab;
  }

  public abstract void setListener(@Nullable TunerTabsActionListener listener);

  @Nullable
  public TunerTabsActionListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, the tabs get root's layout parameters but are not added to it.
   */
  @NonNull
  public static ViewTunerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTunerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTunerTabsBinding>inflateInternal(inflater, R.layout.view_tuner_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTunerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTunerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTunerTabsBinding>inflateInternal(inflater, R.layout.view_tuner_tabs, null, false, component);
  }

  /**
   * The view must have been inflated from view_tuner_tabs for the cast to this type to hold.
   */
  public static ViewTunerTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTunerTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTunerTabsBinding)bind(component, view, R.layout.view_tuner_tabs);
  }
}
