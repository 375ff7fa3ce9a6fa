/*
 * Declares the typed view holder for fragment_scales_category. It exposes the container and the
 * RecyclerView, and holds a bindable ScalesCategoryViewModel whose setter a concrete subclass
 * supplies. The static inflate and bind methods return it through ViewDataBinding, and they use
 * DataBindingUtil's default component when no component is given.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.ui.scales.category.ScalesCategoryViewModel;

public abstract class FragmentScalesCategoryBinding extends ViewDataBinding {

    @Bindable
    protected ScalesCategoryViewModel mViewModel;

    /**
     * Both view fields are final and are set only from the constructor arguments that the subclass
     * maps.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    public final androidx.recyclerview.widget.RecyclerView rvScales;

    /**
     * The subclass passes 1 as _localFieldCount for the observed scalesAdapter field.
     */
    protected FragmentScalesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clContainer,
        androidx.recyclerview.widget.RecyclerView rvScales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.rvScales = rvScales;
    }

    public abstract void setViewModel(@Nullable ScalesCategoryViewModel viewModel);
    @Nullable
    public ScalesCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentScalesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScalesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is typed as ViewDataBinding and then cast, so if this layout produced a
        // binding of some other type, the cast would throw ClassCastException here.
        return (FragmentScalesCategoryBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_scales_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScalesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScalesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is left detached and gets no parent layout params.
        return (FragmentScalesCategoryBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_scales_category, null, false, component);
    }
    public static FragmentScalesCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScalesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a fragment_scales_category layout for this cast to
        // succeed.
        return (FragmentScalesCategoryBinding)bind(component, view, R.layout.fragment_scales_category);
    }
}
