/*
 * Declares the binding for the fragment_home layout. It holds the eight views with ids as public
 * final fields, plus the bindable listener and view model. Static inflate and bind factories
 * create or attach an instance through ViewDataBinding using R.layout.fragment_home. A concrete
 * subclass supplies setListener and setViewModel, which are expected to store into mListener and
 * mViewModel that the getters return.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.HomeActionListener;
import com.weldefen.entonaltuner.ui.home.HomeViewModel;
import com.weldefen.entonaltuner.ui.home.views.scaleselectorbutton.ScaleSelectorButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bapBottomMenu;

  @NonNull
  public final CoordinatorLayout clBottomContainer;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayoutCompat llTopMenu;

  @NonNull
  public final ScaleSelectorButton ssbScale;

  @NonNull
  public final View vTopSeparator;

  @Bindable
  protected HomeActionListener mListener;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored as given.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bapBottomMenu, CoordinatorLayout clBottomContainer,
      FloatingActionButton fabEdit, FrameLayout flFragmentContainer, ConstraintLayout llContainer,
      LinearLayoutCompat llTopMenu, ScaleSelectorButton ssbScale, View vTopSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bapBottomMenu = bapBottomMenu;
    this.clBottomContainer = clBottomContainer;
    this.fabEdit = fabEdit;
    this.flFragmentContainer = flFragmentContainer;
    this.llContainer = llContainer;
    this.llTopMenu = llTopMenu;
    this.ssbScale = ssbScale;
    this.vTopSeparator = vTopSeparator;
  }

  public abstract void setListener(@Nullable HomeActionListener listener);

  @Nullable
  public HomeActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root. With attachToRoot false, root still supplies layout parameters without the
   * view being added.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal, which may be null to use no component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home, this returns the binding for that view using
   * the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home, because bind is asked for that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
