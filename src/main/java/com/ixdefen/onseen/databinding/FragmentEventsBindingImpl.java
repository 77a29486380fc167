/*
 * Builds the events screen binding. mapBindings fills an eight-slot array from the inflated tree.
 * The constructor casts slots 1 to 7 into the parent's fields, keeps the ConstraintLayout root
 * privately and then marks a first rebind. With no variables and no bound expressions, the dirty
 * flag is the binding's only state, and executeBindings just sets it back to 0.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdefen.onseen.R;

public class FragmentEventsBindingImpl extends FragmentEventsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 7 and mapBindings is asked for 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.iv_filter, 2);
    sViewsWithIds.put(R.id.tv_month, 3);
    sViewsWithIds.put(R.id.tv_year, 4);
    sViewsWithIds.put(R.id.rv_calendar, 5);
    sViewsWithIds.put(R.id.swipe_refresh, 6);
    sViewsWithIds.put(R.id.rv_events, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * The two RecyclerViews and the two TextViews could swap unnoticed. rvCalendar takes slot 5
   * (rv_calendar) before rvEvents takes slot 7 (rv_events), and tvMonth takes slot 3 before tvYear
   * takes slot 4.
   */
  private FragmentEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root. It has no id, so it is only held here, and the cast fails if the root
    // stops being a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared under the lock with no view updates after it, since the layout binds no expressions.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
