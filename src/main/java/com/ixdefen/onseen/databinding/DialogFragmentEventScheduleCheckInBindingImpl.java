/*
 * Binds the dialog_fragment_event_schedule_check_in layout to
 * DialogFragmentEventScheduleCheckInBinding. A static table numbers ten view ids 1 to 10,
 * mapBindings fills an eleven-slot array with the root at 0, and the private constructor casts
 * each slot to its view type for the superclass. No variables or observed fields exist, so
 * rebinding comes down to one dirty flag, set by invalidateAll and cleared by executeBindings.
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

public class DialogFragmentEventScheduleCheckInBindingImpl extends DialogFragmentEventScheduleCheckInBinding {

  /**
   * Null, since there are no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot must match the index read in the constructor. btn_check_in is 8 and btn_cancel is
    // 9, and the constructor passes slot 9 before slot 8 to fit btnCancel coming before
    // btnCheckIn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_search_jobs, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.tv_description, 7);
    sViewsWithIds.put(R.id.btn_check_in, 8);
    sViewsWithIds.put(R.id.btn_cancel, 9);
    sViewsWithIds.put(R.id.barrier, 10);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * 11 slots: the root plus ten ids.
   */
  public DialogFragmentEventScheduleCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogFragmentEventScheduleCheckInBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order follows the superclass parameters: the barrier from slot 10, the cancel button from 9,
    // the check-in button from 8 and the close icon from 2, then text views 6, 4, 7, 1, 5 and 3.
    super(bindingComponent, root, 0, (Barrier) bindings[10], (AppCompatButton) bindings[9], (AppCompatButton) bindings[8], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending so executeBindings runs once.
    invalidateAll();
  }

  /**
   * Sets the flag to 1 under the lock and asks for a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True until executeBindings has run since the last invalidation.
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
   * The layout declares no variables, so any variable id is accepted and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No fields are observed, so no change triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag; no view is touched.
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
