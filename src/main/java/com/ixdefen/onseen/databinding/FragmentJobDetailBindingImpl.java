/*
 * Binds a fragment_job_detail tree, rooted at a NestedScrollView, to the fields of
 * FragmentJobDetailBinding. mapBindings walks the tree with the id-to-slot table from the static
 * block and returns sixteen slots. The private constructor casts each slot to its field, clears
 * the root's tag, stores this binding on the root and marks it dirty. No value is bound, so a
 * rebind only resets mDirtyFlags, and hasPendingBindings is true exactly while a bit is set.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ixdefen.onseen.R;

public class FragmentJobDetailBindingImpl extends FragmentJobDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 15 and mapBindings is asked for 16.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are independent of the constructor order: tv_date sits in slot 1 yet feeds
    // tvDate, the seventh view argument. Moving an id therefore means checking both this table and
    // the cast list.
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_employer_name, 3);
    sViewsWithIds.put(R.id.tv_address, 4);
    sViewsWithIds.put(R.id.map_view, 5);
    sViewsWithIds.put(R.id.btn_save_job, 6);
    sViewsWithIds.put(R.id.btn_apply_job, 7);
    sViewsWithIds.put(R.id.btn_report_job, 8);
    sViewsWithIds.put(R.id.tv_add_note, 9);
    sViewsWithIds.put(R.id.tv_notes, 10);
    sViewsWithIds.put(R.id.tv_job_function, 11);
    sViewsWithIds.put(R.id.tv_occupation, 12);
    sViewsWithIds.put(R.id.tv_job_type, 13);
    sViewsWithIds.put(R.id.tv_work_keys, 14);
    sViewsWithIds.put(R.id.tv_description, 15);
  }

  /**
   * Slot 0, the layout's NestedScrollView root, kept only to clear its tag.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentJobDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentJobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[6]
        , (MapView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // The tag is cleared once mapping is done; setRootTag then lets a later bind on the same root
    // return this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0 set and a rebind scheduled, so hasPendingBindings is true until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so after construction only bit 0 can be set.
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
    // No field is observed (the local count is 0), so there is never anything to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is the whole rebind, since no view property is bound.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
