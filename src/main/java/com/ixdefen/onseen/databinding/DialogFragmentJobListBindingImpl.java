/*
 * Builds the binding for a dialog's job list. mapBindings walks the inflated tree and fills a
 * four-slot array. The constructor casts those slots into the inherited close icon, title and list
 * fields and keeps the root privately. After construction the binding is marked dirty, and
 * executeBindings only clears the flag because no expressions are bound.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdefen.onseen.R;

/**
 * Binding for the job-list dialog. It has no variables, so its only state is the dirty flag.
 */
public class DialogFragmentJobListBindingImpl extends DialogFragmentJobListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root and ids take slots 1 to 3, so the bindings array needs 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv_job_list, 3);
  }

  /**
   * The root has no id, so it is kept here by slot 0 instead of as a public field. Its cast throws
   * ClassCastException if the layout's root stops being a LinearLayout.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public DialogFragmentJobListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogFragmentJobListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the super constructor, not slot order: the icon is slot 1 (iv_close), the
    // list is slot 3 (rv_job_list) and the title is slot 2 (tv_title).
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
