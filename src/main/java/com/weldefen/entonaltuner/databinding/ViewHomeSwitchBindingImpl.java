/*
 * Concrete binding for the home switch, with no observable fields and a two-bit dirty set: 0x1 for
 * the listener and 0x2 for a full invalidation. The full-invalidation bind attaches two click
 * callbacks, and _internalCallbackOnClick routes each click to the listener by source id, reading
 * the listener at click time.
 */
package com.weldefen.entonaltuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.generated.callback.OnClickListener;

public class ViewHomeSwitchBindingImpl extends ViewHomeSwitchBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view lookup by id is needed, because all three views are found through binding tags.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public ViewHomeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots. Index 0 is the container, 1 the tuner button and 2 the
        // pitch-list button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.ibPitchList.setTag(null);
        this.ibTuner.setTag(null);
        this.llContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, which is the one executeBindings checks
                // before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the listener, is accepted. Other ids return false.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitchActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitchActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view update depends on bit 0x1. The click callbacks read mListener on each click,
            // so the new listener is used right away.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitchActionListener listener = mListener;
        // The listeners are attached only on a full invalidation, that is, the first bind after
        // construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibPitchList.setOnClickListener(mCallback22);
            this.ibTuner.setOnClickListener(mCallback21);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitchActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;



        // Id 1 calls onTunerItemSelected and id 2 calls onPitchListItemSelected. A null listener
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onTunerItemSelected();
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.onPitchListItemSelected();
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
