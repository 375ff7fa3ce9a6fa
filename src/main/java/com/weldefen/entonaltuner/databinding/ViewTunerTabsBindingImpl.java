/*
 * Connects the three tab buttons to TunerTabsActionListener methods. The constructor finds the
 * root and the buttons, makes one click callback per button, each with its own source id, and
 * marks the binding dirty. The first executeBindings then attaches the callbacks. A click goes
 * through OnClickListener back into _internalCallbackOnClick, which picks the listener method by
 * source id and reads mListener at that moment. Changing the listener therefore never needs the
 * callbacks re-attached.
 */
package com.weldefen.entonaltuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.generated.callback.OnClickListener;

/**
 * Routes clicks on the three tab buttons to TunerTabsActionListener. It binds no data values.
 */
public class ViewTunerTabsBindingImpl extends ViewTunerTabsBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four are found from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;

    /**
     * Four slots: the root LinearLayoutCompat at 0 and the three buttons at 1 to 3.
     */
    public ViewTunerTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTunerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clearing the tags that mapBindings read leaves each view's tag free for other use.
        this.btnHarmonicsTab.setTag(null);
        this.btnSurfaceTab.setTag(null);
        this.btnTrainingTab.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        // Source ids follow the switch in _internalCallbackOnClick, not the field names:
        // mCallback44 carries 1 (training), mCallback45 carries 2 (harmonics) and mCallback46
        // carries 3 (surface).
        mCallback44 = new OnClickListener(this, 1);
        // Runs last, so the rebind it requests finds every field and callback already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings checks; it attaches the click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's invalidateAll narrows it to 0x2,
            // so this reports true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener variable; any other id returns false, telling the caller this
        // binding has no such variable.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabsActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabsActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 triggers a rebind that changes no view, because clicks read mListener when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that variable 1 changed, separately from the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh flags for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabsActionListener listener = mListener;
        // This bit is set by invalidateAll only; a pass caused by setListener alone (0x1) skips
        // this block, since the callbacks already attached keep working.
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, a tap on the harmonics button fires mCallback45, which passes source id
            // 2 and lands in case 2 below.
            this.btnHarmonicsTab.setOnClickListener(mCallback45);
            this.btnSurfaceTab.setOnClickListener(mCallback46);
            this.btnTrainingTab.setOnClickListener(mCallback44);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabsActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // A null listener means the click is ignored.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTrainingTabSelected();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onHarmonicsTabSelected();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {
                    listener.onSurfaceTabSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
