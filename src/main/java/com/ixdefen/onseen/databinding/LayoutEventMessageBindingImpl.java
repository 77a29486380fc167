/*
 * Concrete binding for the event-message layout. A static table maps each view id to a slot, and
 * mapBindings walks the inflated tree to fill a six-slot array. The constructor then casts those
 * slots into the parent's typed fields. No variable is held, so the dirty-flag cycle is small:
 * invalidateAll sets one bit and asks for a rebind, hasPendingBindings reports any nonzero value,
 * and executeBindings clears the flags. Every read and write of the flags locks on this.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdefen.onseen.R;

public class LayoutEventMessageBindingImpl extends LayoutEventMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root, so the five ids take slots 1 to 5, and mapBindings is asked for 6
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_all, 1);
    sViewsWithIds.put(R.id.tv_post, 2);
    sViewsWithIds.put(R.id.tv_alerts, 3);
    sViewsWithIds.put(R.id.barrier, 4);
    sViewsWithIds.put(R.id.rv_messages, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public LayoutEventMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the slot array that the private constructor unpacks. For example, the
    // view with id tv_all lands in slot 1 and becomes tvAll.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutEventMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: 4 barrier, 5 rvMessages, 3
    // tvAlerts, 1 tvAll, 2 tvPost. The 0 means no observable objects are tracked.
    super(bindingComponent, root, 0
        , (Barrier) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Once mapBindings has run, the root's marker tag is cleared. setRootTag then ties this
    // binding to root so it can be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass happens.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned, not ORed, so bit 0x1 alone stands for a full invalidation.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it inline.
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
      // No variable is stored, and the method returns true for any variableId.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view receives a value in this pass. Clearing the flags is the whole work, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
