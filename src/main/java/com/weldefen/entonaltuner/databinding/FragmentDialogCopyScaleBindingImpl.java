/*
 * Fills the copy-scale dialog's view fields and wraps the yes and no buttons in click callbacks
 * that forward to the current CopyScaleActionListener. A bit mask tracks pending work:
 * construction marks a full rebind, and executeBindings clears the mask and attaches the
 * callbacks.
 */
package com.weldefen.entonaltuner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.R;

public class FragmentDialogCopyScaleBindingImpl extends FragmentDialogCopyScaleBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views reached purely by id are listed here. Their slots 3 and 4 follow the root at 0
    // and the buttons at 1 and 2, which gives mapBindings a count of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback34;

  @Nullable
  private final android.view.View.OnClickListener mCallback35;

  /**
   * Bit 0x1 marks a listener change and 0x2 a full rebind. The initial -1 is overwritten with 0x2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FragmentDialogCopyScaleBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDialogCopyScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    );
    // присваиваем поля из разметки
    this.btnNo.setTag(null);
    this.btnYes.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // слушатели нажатий
    mCallback34 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 1);
    mCallback35 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  // Обновление связок видов со значениями
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from setListener is dropped. executeBindings
      // never tests 0x1, so no work is lost.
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

  // связываем модель  с вьюхами
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the listener. Any other id leaves state unchanged and returns false.
    if (1 == variableId) {
      setListener((com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // вызов abstract void executeBindings();
    super.requestRebind();
  }

  // меняем значение вью
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the rebind sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags; // локально с текущем состоянием модели
      mDirtyFlags = 0;
    }
    com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleActionListener listener = mListener;

    // Callbacks are attached only on a full rebind. They stay valid across listener changes
    // because they read mListener at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnNo.setOnClickListener(mCallback35);
      this.btnYes.setOnClickListener(mCallback34);
    }
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleActionListener listener = mListener;
        // A click before setListener, or after null is set, does nothing.
        if (listener != null) {
          listener.onYesClicked();
        }
        break;
      }
      case 2: {
        com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleActionListener listener = mListener;
        if (listener != null) {
          listener.onNoClicked();
        }
        break;
      }
    }
  }

  // дамми методы
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
