/*
 * Abstract binding for the root frequency slider view, exposing its ConstraintLayout container and
 * a RecyclerView of frequencies. It has no bindable variables. The inflate overloads create the
 * view_root_frequency_slider layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldefen.entonaltuner.R;

public abstract class ViewRootFrequencySliderBinding extends ViewDataBinding {
  /**
   * The container is the layout's root view.
   */
  public final ConstraintLayout clContainer;

  public final RecyclerView rvFrequencies;

  /**
   * The subclass passes the two views it located and a count of observable slots, which is 0 here.
   */
  protected ViewRootFrequencySliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, RecyclerView rvFrequencies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvFrequencies = rvFrequencies;
  }

  @NonNull
  public static ViewRootFrequencySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRootFrequencySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_root_frequency_slider, and attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ViewRootFrequencySliderBinding>inflateInternal(inflater, R.layout.view_root_frequency_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRootFrequencySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRootFrequencySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ViewRootFrequencySliderBinding>inflateInternal(inflater, R.layout.view_root_frequency_slider, null, false, component);
  }

  public static ViewRootFrequencySliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRootFrequencySliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_root_frequency_slider layout, because the result is cast
    // to this binding type.
    return (ViewRootFrequencySliderBinding)bind(component, view, R.layout.view_root_frequency_slider);
  }
}
