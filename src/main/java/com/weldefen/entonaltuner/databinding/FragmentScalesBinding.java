/*
 * Declares the typed view holder for the fragment_scales layout. It exposes the layout's eight
 * views as final fields and holds two bindable variables, a ScalesViewModel and a
 * ScalesActionListener, whose setters a concrete subclass must supply. The static inflate and bind
 * methods go through ViewDataBinding for R.layout.fragment_scales, and the overloads without a
 * component pass DataBindingUtil's default component.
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
import com.weldefen.entonaltuner.ui.scales.ScalesActionListener;
import com.weldefen.entonaltuner.ui.scales.ScalesViewModel;

public abstract class FragmentScalesBinding extends ViewDataBinding {

    @Bindable
    protected ScalesViewModel mViewModel;
    @Bindable
    protected ScalesActionListener mListener;

    /**
     * Each view field is assigned once, in the constructor, from the views that the subclass maps
     * out of the inflated layout.
     */
    public final com.google.android.material.bottomappbar.BottomAppBar bapBottomMenu;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clBottomContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    public final androidx.appcompat.widget.AppCompatImageButton ibClose;
    public final com.google.android.material.tabs.TabLayout tlTabs;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.viewpager.widget.ViewPager vpScales;

    /**
     * _localFieldCount sets how many observable fields the base class can register for this
     * binding.
     */
    protected FragmentScalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.bottomappbar.BottomAppBar bapBottomMenu,
        androidx.coordinatorlayout.widget.CoordinatorLayout clBottomContainer,
        androidx.constraintlayout.widget.ConstraintLayout clContainer,
        com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
        androidx.appcompat.widget.AppCompatImageButton ibClose,
        com.google.android.material.tabs.TabLayout tlTabs,
        androidx.appcompat.widget.AppCompatTextView tvTitle,
        androidx.viewpager.widget.ViewPager vpScales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bapBottomMenu = bapBottomMenu;
        this.clBottomContainer = clBottomContainer;
        this.clContainer = clContainer;
        this.fabAdd = fabAdd;
        this.ibClose = ibClose;
        this.tlTabs = tlTabs;
        this.tvTitle = tvTitle;
        this.vpScales = vpScales;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ScalesViewModel viewModel);
    @Nullable
    public ScalesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable ScalesActionListener listener);
    @Nullable
    public ScalesActionListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentScalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true with a non-null root adds the inflated view to
        // root.
        return androidx.databinding.ViewDataBinding.<FragmentScalesBinding>inflateInternal(inflater, R.layout.fragment_scales, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root view gets no layout params from a parent,
        // and the caller must add it to a container.
        return androidx.databinding.ViewDataBinding.<FragmentScalesBinding>inflateInternal(inflater, R.layout.fragment_scales, null, false, component);
    }
    public static FragmentScalesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScalesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_scales layout, or the cast fails.
        return (FragmentScalesBinding)bind(component, view, R.layout.fragment_scales);
    }
}
