/*
 * Fills FragmentJobReportBinding from a fragment_job_report tree rooted at a NestedScrollView.
 * mapBindings returns seven slots laid out by the static id table. The private constructor casts
 * them into the inherited fields, tags the root with this binding and calls invalidateAll. With
 * nothing bound, the dirty-flag cycle only sets and clears bit 0.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class FragmentJobReportBindingImpl extends FragmentJobReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 6 and mapBindings is asked for 7.
    sViewsWithIds = new SparseIntArray();
    // Worked case: et_reason takes slot 1, and bindings[1] is the fifth view argument, which lands
    // in etReason.
    sViewsWithIds.put(R.id.et_reason, 1);
    sViewsWithIds.put(R.id.et_notes, 2);
    sViewsWithIds.put(R.id.iv_captcha_code, 3);
    sViewsWithIds.put(R.id.et_captcha_code, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_report_job, 6);
  }

  /**
   * Root view from slot 0, held only so its tag can be cleared.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentJobReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentJobReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the tag used during mapping; setRootTag then stores this binding on the root for
    // later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used after construction: invalidateAll sets it and
        // executeBindings clears it.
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
    // Reports true for every id while storing nothing.
    boolean variableSet = true;
      // The layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so every change notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags completes the rebind, since no view property is bound.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
