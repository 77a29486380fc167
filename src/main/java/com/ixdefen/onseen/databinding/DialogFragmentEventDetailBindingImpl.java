/*
 * Maps the dialog_fragment_event_detail layout onto DialogFragmentEventDetailBinding. Nine view
 * ids get slots 1 to 9 in a static table, mapBindings collects those views plus the root into a
 * ten-slot array, and the private constructor casts each slot and hands it to the superclass.
 * Because there are no variables or observed fields, the only state is a dirty flag: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class DialogFragmentEventDetailBindingImpl extends DialogFragmentEventDetailBinding {

  /**
   * This layout declares no includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is reserved for the root, and each id here gets its own slot; for example,
    // tv_description is slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_search_jobs, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.tv_description, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
    sViewsWithIds.put(R.id.barrier, 9);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * 10 is the root plus nine ids, so it must equal the largest slot plus one.
   */
  public DialogFragmentEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogFragmentEventDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the superclass's alphabetical parameters: slot 9 for the barrier,
    // 8 for the button, 2 for the close icon, then text views 6, 4, 7, 1, 5 and 3.
    super(bindingComponent, root, 0, (Barrier) bindings[9], (AppCompatButton) bindings[8], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's tag, then setRootTag links this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which only clears the flag.
    invalidateAll();
  }

  /**
   * Overwrites the flag with 1 under the lock, then requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true from construction until executeBindings has cleared the flag.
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
   * No variables exist: returns true for any id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Returns false because nothing is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flag; there are no expressions to apply.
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
