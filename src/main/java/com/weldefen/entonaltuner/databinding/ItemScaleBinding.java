/*
 * Abstract data binding for one scale row, holding final references to the row container, two
 * image buttons, two text views and two separators, along with bindable listener and view-model
 * slots whose setters a subclass implements. The static inflate overloads build the views from the
 * item_scale layout through ViewDataBinding.inflateInternal, and the shorter overloads fill in
 * DataBindingUtil's default component or a null parent that is not attached. The bind overloads
 * wrap a view that is already inflated. Callers inflate or bind first and then set the listener
 * and view model, and the subclass applies them to the views on its next rebind.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.scales.category.adapter.ScaleViewModel;
import com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapterItemActionListener;

public abstract class ItemScaleBinding extends ViewDataBinding {
  /**
   * Receives the row's click actions. getListener returns it, and it is written through
   * setListener.
   */
  @Bindable
  protected ScalesAdapterItemActionListener mListener;

  /**
   * Supplies the observable title, description, font and flags that the subclass shows in the
   * views. It may be null.
   */
  @Bindable
  protected ScaleViewModel mViewModel;

  public final ConstraintLayout clContainer;

  public final AppCompatImageButton ibDescription;

  public final AppCompatImageButton ibSettings;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvScaleTitle;

  public final View vBottomSeparator;

  public final View vMiddleSeparator;

  /**
   * The subclass passes in views it has already located in the inflated layout. _localFieldCount
   * is the number of observable slots the subclass registers on.
   */
  protected ItemScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageButton ibDescription,
      AppCompatImageButton ibSettings, AppCompatTextView tvDescription,
      AppCompatTextView tvScaleTitle, View vBottomSeparator, View vMiddleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ibDescription = ibDescription;
    this.ibSettings = ibSettings;
    this.tvDescription = tvDescription;
    this.tvScaleTitle = tvScaleTitle;
    this.vBottomSeparator = vBottomSeparator;
    this.vMiddleSeparator = vMiddleSeparator;
  }

  public abstract void setListener(@Nullable ScalesAdapterItemActionListener listener);

  @Nullable
  public ScalesAdapterItemActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ScaleViewModel viewModel);

  @Nullable
  public ScaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_scale under root, and attachToRoot decides whether the new row is added to
    // root.
    return ViewDataBinding.<ItemScaleBinding>inflateInternal(inflater, R.layout.item_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row is created standalone and the caller adds it to a
    // container later.
    return ViewDataBinding.<ItemScaleBinding>inflateInternal(inflater, R.layout.item_scale, null, false, component);
  }

  public static ItemScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_scale layout, because the result is cast to
    // this binding type.
    return (ItemScaleBinding)bind(component, view, R.layout.item_scale);
  }
}
