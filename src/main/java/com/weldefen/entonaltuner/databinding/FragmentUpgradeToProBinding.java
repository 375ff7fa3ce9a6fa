/*
 * Every inflate overload and bind go through ViewDataBinding with
 * R.layout.fragment_upgrade_to_pro. The overloads without a component pass DataBindingUtil's
 * default component. The views reach their final fields through the constructor, so they stay
 * fixed for the binding's lifetime.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActionListener;
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProViewModel;

/**
 * Base binding for fragment_upgrade_to_pro. It exposes the toolbar and the two buttons and holds
 * the listener and view model variables, whose setters a subclass implements.
 */
public abstract class FragmentUpgradeToProBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRestore;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UpgradeToProActionListener mListener;

  @Bindable
  protected UpgradeToProViewModel mViewModel;

  /**
   * A subclass passes the views it found in the inflated layout, in the order restore, upgrade,
   * toolbar.
   */
  protected FragmentUpgradeToProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRestore, AppCompatButton btnUpgrade, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.btnUpgrade = btnUpgrade;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the listener and schedules a rebind. getListener returns it as
   * stored.
   */
  public abstract void setListener(@Nullable UpgradeToProActionListener listener);

  /**
   * Returns the stored value, which stays null until a setter is called.
   */
  @Nullable
  public UpgradeToProActionListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the view model and schedules a rebind. getViewModel returns it as
   * stored.
   */
  public abstract void setViewModel(@Nullable UpgradeToProViewModel viewModel);

  @Nullable
  public UpgradeToProViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed; the overloads without a component call this one with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeToProBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_pro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeToProBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_pro, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUpgradeToProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeToProBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpgradeToProBinding)bind(component, view, R.layout.fragment_upgrade_to_pro);
  }
}
