/*
 * Concrete binding for the home bottom sheet: it maps the layout's views into an index array, puts
 * two click callbacks on the feedback and upgrade text views, and forwards taps to whatever
 * listener is set when the tap happens. Setters and executeBindings share the mDirtyFlags bit
 * mask, guarded by synchronizing on this. Setters set bits and request a rebind; executeBindings
 * snapshots and clears the mask, then does only the work those bits select. Click listeners go on
 * in the pass that follows invalidateAll, which the constructor calls first.
 */
package com.weldefen.entonaltuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.entonaltuner.R;

public class DialogFragmentHomeBottomsheetBindingImpl extends DialogFragmentHomeBottomsheetBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take indices 3 and 4; indices 0 to 2 go
        // to the root and the two text views, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.entonalLogo, 3);
        sViewsWithIds.put(R.id.v_separator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance is reused across rebinds; source id 1 routes to
     * onLeaveFeedbackClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Source id 2 routes to onUpgradeToProClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public DialogFragmentHomeBottomsheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of indexed views (0 to 4) that the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentHomeBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find bound views are cleared once the views are mapped; setRootTag then
        // records this binding on root so that a later bind(view) can find it.
        this.mboundView0.setTag(null);
        this.tvLeaveFeedback.setTag(null);
        this.tvUpgradeToPro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 2);
        // Starts with only bit 0x2 set, which is the bit that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending listener bit is replaced by the
                // full-invalidation bit.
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
        // Id 1 is the listener; any other id returns false, so callers can tell that this layout
        // has no such variable.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is copied into dirtyFlags but selects no view work; clicks read mListener
            // directly, so a new listener takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter that runs during this pass
        // leaves its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetActionListener listener = mListener;

        // Example: after the constructor the mask is 0x2, so both listeners are installed; a later
        // setListener alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvLeaveFeedback.setOnClickListener(mCallback41);
            this.tvUpgradeToPro.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLeaveFeedbackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onUpgradeToProClicked();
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
