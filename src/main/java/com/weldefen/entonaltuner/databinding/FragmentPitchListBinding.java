/*
 * Declares the binding for the pitch-list layout: six non-null views, among them a RecyclerView
 * for notes inside a NestedScrollView, plus a single view model variable. Static factories inflate
 * fragment_pitch_list or bind to a view already inflated from it. The abstract setViewModel is
 * implemented by the subclass, which stores the value and schedules a rebind.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.home.pitchlist.PitchListViewModel;

public abstract class FragmentPitchListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NestedScrollView nsvPitchList;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPitchList;

  @NonNull
  public final AppCompatTextView tvRoot;

  @Bindable
  protected PitchListViewModel mViewModel;

  /**
   * Views must be passed in parameter order; _localFieldCount goes unchanged to the base class as
   * the number of observables watched.
   */
  protected FragmentPitchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, NestedScrollView nsvPitchList, RecyclerView rvNotes,
      AppCompatTextView tvDescription, AppCompatTextView tvPitchList, AppCompatTextView tvRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.nsvPitchList = nsvPitchList;
    this.rvNotes = rvNotes;
    this.tvDescription = tvDescription;
    this.tvPitchList = tvPitchList;
    this.tvRoot = tvRoot;
  }

  public abstract void setViewModel(@Nullable PitchListViewModel viewModel);

  @Nullable
  public PitchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; root and attachToRoot are passed on
    // to the inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPitchListBinding>inflateInternal(inflater, R.layout.fragment_pitch_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPitchListBinding>inflateInternal(inflater, R.layout.fragment_pitch_list, null, false, component);
  }

  @NonNull
  public static FragmentPitchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPitchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view, so view must come from fragment_pitch_list.
    return (FragmentPitchListBinding)bind(component, view, R.layout.fragment_pitch_list);
  }
}
