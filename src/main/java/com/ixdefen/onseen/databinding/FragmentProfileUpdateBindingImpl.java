/*
 * Wires the views of fragment_profile_update into its binding. An id table gives the eleven views
 * with ids slots 1 to 11, one mapBindings walk over the tree fills a twelve-entry array, and the
 * constructor casts each entry and passes it to the parent. The layout has no variables, so the
 * only moving part is one dirty flag, guarded by a lock on this binding: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class FragmentProfileUpdateBindingImpl extends FragmentProfileUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 11 and mapBindings is asked for 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_first_name, 1);
    sViewsWithIds.put(R.id.et_last_name, 2);
    sViewsWithIds.put(R.id.et_email, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.et_street, 5);
    sViewsWithIds.put(R.id.et_street2, 6);
    sViewsWithIds.put(R.id.et_country, 7);
    sViewsWithIds.put(R.id.et_city, 8);
    sViewsWithIds.put(R.id.et_state, 9);
    sViewsWithIds.put(R.id.et_zip_code, 10);
    sViewsWithIds.put(R.id.btn_save, 11);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentProfileUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * The slot indexes must stay in step with the id table. For example, etEmail, the fourth view
   * parameter, reads bindings[3], the slot R.id.et_email received.
   */
  private FragmentProfileUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (EditText) bindings[8]
        , (EditText) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[4]
        , (EditText) bindings[9]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (EditText) bindings[10]
        );
    // The cast fails with ClassCastException if the root is not a NestedScrollView.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and queues a rebind, so hasPendingBindings is true until the first pass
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the super call passed zero local
    // fields.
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
