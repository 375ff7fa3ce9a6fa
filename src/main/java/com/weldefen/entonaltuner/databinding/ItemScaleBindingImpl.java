/*
 * Concrete binding for the scale row. It keeps a long bit set of dirty flags, guarded by
 * synchronized(this), that setters and observable callbacks raise and executeBindings consumes.
 * Bits 0 to 4 track the view model's font, title, description, isDescriptionShown and isScaleFree
 * observables, bit 5 tracks the listener, bit 6 the view model itself, and bit 7 a full
 * invalidation. executeBindings reads only the groups whose bits are set, re-subscribes to each
 * observable through updateRegistration, and then pushes text, font, enabled state, visibility and
 * the arrow drawable into the views. Clicks on three views arrive through OnClickListener objects
 * tagged with source ids, and _internalCallbackOnClick forwards them to the current listener.
 */
package com.weldefen.entonaltuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;
import com.weldefen.entonaltuner.generated.callback.OnClickListener;

public class ItemScaleBindingImpl extends ItemScaleBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bottom separator carries no binding expression, so it is found by its view id and
        // stored at index 6 of the bindings array instead of through a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bottom_separator, 6);
    }
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * The three click callbacks are created once in the constructor and attached to the views on a
     * full rebind. Each one carries a source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    public ItemScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and fills an array of 7 slots, indexes 0 to 6, with
        // the views this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the observable slots 0 to 4 used by updateRegistration. The array
        // order is fixed: 0 is the container, 1 the description button, 2 the title, 3 the
        // settings button, 4 the middle separator, 5 the description text and 6 the bottom
        // separator.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The views found through binding tags have those tags cleared once mapped.
        // vBottomSeparator is left alone because it was located by id.
        this.clContainer.setTag(null);
        this.ibDescription.setTag(null);
        this.ibSettings.setTag(null);
        this.tvDescription.setTag(null);
        this.tvScaleTitle.setTag(null);
        this.vMiddleSeparator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Raises the full-invalidation bit so that the first executeBindings sets every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is needed. Every group mask in executeBindings includes 0x80, for
                // example 0xc1 = 0x80 | 0x40 | 0x01, so a full invalidation recomputes every
                // group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including one set by an observable change that has not been bound
            // yet, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener and 2 the view model. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setListener((com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapterItemActionListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.weldefen.entonaltuner.ui.scales.category.adapter.ScaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapterItemActionListener Listener) {
        // The click callbacks read mListener when a click arrives, so a new listener takes effect
        // without re-attaching anything to the views.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldefen.entonaltuner.ui.scales.category.adapter.ScaleViewModel ViewModel) {
        // Bit 0x40 appears in every group mask apart from the click wiring. A new view model
        // therefore makes each group re-read its observable and move its registration to the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 font,
        // 1 title, 2 description, 3 isDescriptionShown, 4 isScaleFree. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFont((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDescriptionShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsScaleFree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFont(androidx.databinding.ObservableInt ViewModelFont, int fieldId) {
        // Only a change reported with field id 0, meaning the whole observable value, marks font
        // dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDescriptionShown(androidx.databinding.ObservableBoolean ViewModelIsDescriptionShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScaleFree(androidx.databinding.ObservableBoolean ViewModelIsScaleFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view work. A change that
        // arrives during binding then raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFontGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleFreeGet = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIbDescriptionAndroidGraphicsDrawableDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet = false;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableInt viewModelFont = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableBoolean viewModelIsDescriptionShown = null;
        androidx.databinding.ObservableBoolean viewModelIsScaleFree = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelIsDescriptionShownViewVISIBLEViewINVISIBLE = 0;

            com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapterItemActionListener listener = mListener;
            com.weldefen.entonaltuner.ui.scales.category.adapter.ScaleViewModel viewModel = mViewModel;
        // The font group runs when the font changed (0x1), the view model was replaced (0x40) or
        // everything was invalidated (0x80). If the view model is null, the font stays 0.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.font
                    viewModelFont = viewModel.getFont();
                }
                // Registration runs even when the observable is null, which drops the observer on
                // a previous model's field so that its later changes no longer mark this row
                // dirty.
                updateRegistration(0, viewModelFont);
                if (viewModelFont != null) {
                    // read viewModel.font.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFontGet = viewModelFont.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // With no view model or no title field, the title text is set to null.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(2, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // When the view model or the field is missing, the unboxed flag stays false, so the row
        // shows the collapsed state.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDescriptionShown
                    viewModelIsDescriptionShown = viewModel.isDescriptionShown();
                }
                updateRegistration(3, viewModelIsDescriptionShown);
                if (viewModelIsDescriptionShown != null) {
                    // read viewModel.isDescriptionShown.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet = viewModelIsDescriptionShown.get();
                }
            // The branch taken is recorded only in the local copy of the flags, using bits 0x200
            // and 0x800 for shown and 0x100 and 0x400 for hidden.
            if((dirtyFlags & 0xc8L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read getDrawableFromResource(ibDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right)
                androidxDatabindingViewDataBindingSafeUnboxIbDescriptionAndroidGraphicsDrawableDrawable = getDrawableFromResource(ibDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet ? View.VISIBLE : View.INVISIBLE
                viewModelIsDescriptionShownViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The isScaleFree value drives the enabled state of the description button, the settings
        // button and the title. A null model or field leaves them disabled.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isScaleFree
                    viewModelIsScaleFree = viewModel.isScaleFree();
                }
                updateRegistration(4, viewModelIsScaleFree);
                if (viewModelIsScaleFree != null) {
                    // read viewModel.isScaleFree.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleFreeGet = viewModelIsScaleFree.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ibDescription.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleFreeGet);
            this.ibSettings.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleFreeGet);
            this.tvScaleTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleFreeGet);
        }
        // The click listeners are attached only on a full invalidation, which happens on the first
        // bind after construction or an explicit invalidateAll. The same callback objects stay in
        // place afterwards.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ibDescription.setOnClickListener(mCallback23);
            this.ibSettings.setOnClickListener(mCallback25);
            this.tvScaleTitle.setOnClickListener(mCallback24);
        }
        // The arrow drawable, the description visibility and the middle separator are updated
        // together from the single isDescriptionShown value read above.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibDescription, androidxDatabindingViewDataBindingSafeUnboxIbDescriptionAndroidGraphicsDrawableDrawable);
            this.tvDescription.setVisibility(com.weldefen.entonaltuner.common.CommonBindingsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDescriptionShownGet));
            this.vMiddleSeparator.setVisibility(viewModelIsDescriptionShownViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScaleTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The font value is an int passed through to setFont on the title view. It is 0 when
            // no font observable is available.
            com.weldefen.entonaltuner.common.CommonBindingsKt.setFont(this.tvScaleTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelFontGet);
        }
    }
    /**
     * A click on the settings button (id 3) calls onShowSettings, the description button (id 1)
     * calls onShowDescription, and the title (id 2) calls onScaleSelected. When no listener is
     * set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapterItemActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;



        switch(sourceId) {
            case 3: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onShowSettings();
                }
                break;
            }
            case 1: {

                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.onShowDescription();
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {



                    listener.onScaleSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.font
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.isDescriptionShown
        flag 4 (0x10L): viewModel.isScaleFree
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isDescriptionShown ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.isDescriptionShown ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): getDrawableFromResource(ibDescription, viewModel.isDescriptionShown ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right)
        flag 11 (0x800L): getDrawableFromResource(ibDescription, viewModel.isDescriptionShown ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right)
    flag mapping end*/
}
