/*
 * Declares the binding for one root-frequency item: its two views, the view model variable, and
 * static factories that inflate item_root_frequency_slider or bind an existing view of it. Each
 * factory without a component argument delegates to its counterpart with DataBindingUtil's default
 * component. Those counterparts go through ViewDataBinding, which builds the binding for the
 * layout id. setViewModel is left to the subclass.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequencyViewModel;

public abstract class ItemRootFrequencySliderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final AppCompatTextView tvName;
    // variables
    @Bindable
    protected RootFrequencyViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the subclass can register. The view fields
     * are fixed here and never reassigned.
     */
    protected ItemRootFrequencySliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat llContainer
            , AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvName = tvName;
    }

    @Nullable
    public RootFrequencyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RootFrequencyViewModel ViewModel);

    @NonNull
    public static ItemRootFrequencySliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRootFrequencySliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which binding inflateInternal builds, and the result is cast to
        // this type.
        return (ItemRootFrequencySliderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldefen.entonaltuner.R.layout.item_root_frequency_slider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRootFrequencySliderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRootFrequencySliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is inflated without parent
        // layout params and left detached.
        return (ItemRootFrequencySliderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldefen.entonaltuner.R.layout.item_root_frequency_slider, null, false, bindingComponent);
    }
    public static ItemRootFrequencySliderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRootFrequencySliderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells bind which binding to create
        // for it.
        return (ItemRootFrequencySliderBinding)bind(bindingComponent, view, com.weldefen.entonaltuner.R.layout.item_root_frequency_slider);
    }
}
