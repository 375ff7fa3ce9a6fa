/*
 * Declares the typed view holder for fragment_tuner. It exposes a ConstraintLayout container and a
 * LinearLayout named vgTuner, and holds a bindable TunerViewModel and TunerActionListener whose
 * setters a concrete subclass supplies. The static inflate and bind methods go through
 * ViewDataBinding for R.layout.fragment_tuner, and they use DataBindingUtil's default component
 * when none is given.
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
import com.weldefen.entonaltuner.ui.home.tuner.TunerActionListener;
import com.weldefen.entonaltuner.ui.home.tuner.TunerViewModel;

public abstract class FragmentTunerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final android.widget.LinearLayout vgTuner;
    /**
     * The getters return whatever the subclass setters last stored, and they return null before
     * any setter is called.
     */
    @Bindable
    protected TunerViewModel mViewModel;
    @Bindable
    protected TunerActionListener mListener;

    /**
     * _localFieldCount sets how many observable fields the subclass may register.
     */
    protected FragmentTunerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , android.widget.LinearLayout vgTuner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.vgTuner = vgTuner;
    }

    public abstract void setViewModel(@Nullable TunerViewModel viewModel);

    @Nullable
    public TunerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable TunerActionListener listener);

    @Nullable
    public TunerActionListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component and sends the call to the deprecated
        // four-argument version.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root, as
        // with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<FragmentTunerBinding>inflateInternal(inflater, R.layout.fragment_tuner, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTunerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller is left to add the returned root view to
        // a container.
        return androidx.databinding.ViewDataBinding.<FragmentTunerBinding>inflateInternal(inflater, R.layout.fragment_tuner, null, false, component);
    }

    public static FragmentTunerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTunerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_tuner layout, or the cast fails.
        return (FragmentTunerBinding) bind(component, view, R.layout.fragment_tuner);
    }
}
