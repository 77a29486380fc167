/*
 * Builds the event detail binding. mapBindings walks the inflated tree into a seven-slot array.
 * The constructor casts the six id slots into the parent's fields, keeps the root LinearLayout
 * privately and then marks itself dirty. With no variables, observables or expressions,
 * setVariable, onFieldChange and executeBindings do no view work, and the dirty flag only tracks
 * whether a rebind is still scheduled.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdefen.onseen.R;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 6 and mapBindings is asked for 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_event_name, 1);
    sViewsWithIds.put(R.id.tv_remaining_seats, 2);
    sViewsWithIds.put(R.id.btn_register, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.swipe_refresh, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Slots map by id: tv_event_name is slot 1 and tv_remaining_seats is slot 2, and they go to the
   * fourth and fifth parameters. Both are TextViews, so a swap would pass the casts and exchange
   * the two fields.
   */
  private FragmentEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (SwipeRefreshLayout) bindings[5]
        , (TabLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ViewPager2) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the single dirty bit. The field's all-ones initial value is replaced here during
        // construction, so a fresh binding reports pending work until its first executeBindings.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
