/*
 * Abstract data binding for the home switch view, holding final references to a linear container
 * and two image buttons, one for the tuner and one for the pitch list, plus a bindable listener
 * slot that a subclass implements. The inflate overloads build the views from the view_home_switch
 * layout through ViewDataBinding.inflateInternal, with the shorter ones supplying the default
 * component or a detached, parentless inflate. The bind overloads wrap a view that was already
 * inflated from that layout.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitchActionListener;

public abstract class ViewHomeSwitchBinding extends ViewDataBinding {
  /**
   * Receives the tuner and pitch-list selection events. It is set through setListener and may be
   * null.
   */
  @Bindable
  protected HomeSwitchActionListener mListener;

  public final AppCompatImageButton ibPitchList;

  public final AppCompatImageButton ibTuner;

  public final LinearLayoutCompat llContainer;

  /**
   * The subclass supplies the two buttons and the container already located in the layout, along
   * with its count of observable slots.
   */
  protected ViewHomeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibPitchList, AppCompatImageButton ibTuner,
      LinearLayoutCompat llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPitchList = ibPitchList;
    this.ibTuner = ibTuner;
    this.llContainer = llContainer;
  }

  public abstract void setListener(@Nullable HomeSwitchActionListener listener);

  @Nullable
  public HomeSwitchActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewHomeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_home_switch under root, and attachToRoot controls whether it is added to root.
    return ViewDataBinding.<ViewHomeSwitchBinding>inflateInternal(inflater, R.layout.view_home_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached. The caller places it later.
    return ViewDataBinding.<ViewHomeSwitchBinding>inflateInternal(inflater, R.layout.view_home_switch, null, false, component);
  }

  public static ViewHomeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_home_switch layout, because the result is cast to this
    // binding type.
    return (ViewHomeSwitchBinding)bind(component, view, R.layout.view_home_switch);
  }
}
