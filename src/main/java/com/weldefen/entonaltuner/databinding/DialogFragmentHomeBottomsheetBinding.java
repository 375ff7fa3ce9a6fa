/*
 * Abstract binding for the dialog_fragment_home_bottomsheet layout: it holds the logo, the two
 * text actions and the separator as final view references, plus one bindable
 * MenuBottomSheetActionListener. Callers get an instance from an inflate overload or from bind on
 * an existing view, and every path passes this layout id to ViewDataBinding. The concrete subclass
 * DialogFragmentHomeBottomsheetBindingImpl supplies setListener and connects taps on the two text
 * views to that listener.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetActionListener;

public abstract class DialogFragmentHomeBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView entonalLogo;

  @NonNull
  public final AppCompatTextView tvLeaveFeedback;

  @NonNull
  public final AppCompatTextView tvUpgradeToPro;

  @NonNull
  public final View vSeparator;

  @Bindable
  protected MenuBottomSheetActionListener mListener;

  /**
   * The view arguments come already resolved from the inflated hierarchy; _localFieldCount tells
   * the base class how many observable slots to track, and the subclass passes 0 because the
   * listener is not observable.
   */
  protected DialogFragmentHomeBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView entonalLogo, AppCompatTextView tvLeaveFeedback,
      AppCompatTextView tvUpgradeToPro, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entonalLogo = entonalLogo;
    this.tvLeaveFeedback = tvLeaveFeedback;
    this.tvUpgradeToPro = tvUpgradeToPro;
    this.vSeparator = vSeparator;
  }

  /**
   * The subclass stores the listener, marks the binding dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable MenuBottomSheetActionListener listener);

  @Nullable
  public MenuBottomSheetActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogFragmentHomeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHomeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogFragmentHomeBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_fragment_home_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHomeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHomeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes have nothing to apply to, and the caller must
    // add the returned view itself.
    return ViewDataBinding.<DialogFragmentHomeBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_fragment_home_bottomsheet, null, false, component);
  }

  public static DialogFragmentHomeBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentHomeBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the base bind picks the
    // binding type from the layout id.
    return (DialogFragmentHomeBottomsheetBinding)bind(component, view, R.layout.dialog_fragment_home_bottomsheet);
  }
}
