/*
 * Fills the info dialog's view fields from the inflated tree and wraps the OK button in a single
 * click callback that forwards to the listener held at click time. A bit mask records pending
 * work: the constructor sets it through invalidateAll, and executeBindings clears it and attaches
 * the callback.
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

public class FragmentDialogInfoBindingImpl extends FragmentDialogInfoBinding implements com.weldefen.entonaltuner.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Lists views reached only by id: the container in slot 2 and the message in slot 3. These
    // follow the root at 0 and the OK button at 1, which is why mapBindings gets 4 slots.
    sViewsWithIds.put(R.id.cl_container, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  /**
   * Uses 0x1 for a listener change and 0x2 for a full rebind. The -1 start value is replaced by
   * 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FragmentDialogInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDialogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    // присваиваем поля из разметки
    this.btnOk.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // слушатели нажатий
    mCallback20 = new com.weldefen.entonaltuner.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  // Обновление связок видов со значениями
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (1 == variableId) {
      setListener((com.weldefen.entonaltuner.ui.info.InfoActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.weldefen.entonaltuner.ui.info.InfoActionListener Listener) {
    this.mListener = Listener;
    // Marks bit 0x1 and requests a rebind. The OK button keeps its callback, because
    // executeBindings attaches it only when 0x2 is set.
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
      dirtyFlags = mDirtyFlags; // локально с текущем состоянием модели
      mDirtyFlags = 0;
    }
    com.weldefen.entonaltuner.ui.info.InfoActionListener listener = mListener;

    if ((dirtyFlags & 0x2L) != 0) {
      this.btnOk.setOnClickListener(mCallback20);
    }
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Every click calls onOkClicked whatever its source id. With no listener set, the click is
    // ignored.
    com.weldefen.entonaltuner.ui.info.InfoActionListener listener = mListener;
    if (listener != null) {
      listener.onOkClicked();
    }
  }

  // дамми методы
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the field count passed up is 0, so no field
    // change ever triggers a rebind here.
    return false;
  }
}
