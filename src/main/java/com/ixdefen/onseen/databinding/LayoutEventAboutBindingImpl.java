/*
 * Creates the binding for the event About page. The id table gives the seven text views slots 1 to
 * 7, mapBindings fills an eight-entry array with the NestedScrollView root in slot 0, and the
 * constructor passes the views on in the parent's parameter order. There are no variables, so the
 * state is one dirty flag, locked on the binding: invalidateAll raises it and executeBindings
 * lowers it.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class LayoutEventAboutBindingImpl extends LayoutEventAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root and ids take slots 1 to 7, so the bindings array needs 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_contact, 1);
    sViewsWithIds.put(R.id.tv_description, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.tv_start_date, 4);
    sViewsWithIds.put(R.id.tv_end_date, 5);
    sViewsWithIds.put(R.id.tv_write_notes, 6);
    sViewsWithIds.put(R.id.tv_send_invitation, 7);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  public LayoutEventAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutEventAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // All seven casts are to TextView, so a swapped index would not fail at runtime. For example,
    // tvEndDate, fourth in the parent's list, must read slot 5, the slot R.id.tv_end_date was
    // given.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and queues a rebind; hasPendingBindings stays true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
