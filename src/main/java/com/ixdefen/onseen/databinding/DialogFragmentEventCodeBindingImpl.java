/*
 * Connects the inflated dialog_fragment_event_code layout to the fields of
 * DialogFragmentEventCodeBinding. A static id table assigns seven views to slots 1 to 7,
 * mapBindings fills an eight-slot array with the root at slot 0, and the private constructor casts
 * the slots and passes them up. With no variables or observed fields, rebinding only toggles one
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class DialogFragmentEventCodeBindingImpl extends DialogFragmentEventCodeBinding {

  /**
   * Null means the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must line up with the indexes read in the private constructor; for example,
    // et_code at 5 is cast to EditText there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_search_jobs, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_private_code, 3);
    sViewsWithIds.put(R.id.tv_code, 4);
    sViewsWithIds.put(R.id.et_code, 5);
    sViewsWithIds.put(R.id.btn_join, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * 8 is the array size: the root plus the seven mapped ids.
   */
  public DialogFragmentEventCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogFragmentEventCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the barrier from slot 7
    // comes first and the label from slot 1 comes last.
    super(bindingComponent, root, 0, (Barrier) bindings[7], (AppCompatButton) bindings[6], (EditText) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending so executeBindings runs once.
    invalidateAll();
  }

  /**
   * Sets bit 1 under the lock, then schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings clears the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables are declared, so every id is accepted and ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flag only; no view is written.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
