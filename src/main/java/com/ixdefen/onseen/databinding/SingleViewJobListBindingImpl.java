/*
 * Fills the list row's views from one mapBindings pass over the root, using a six-entry array
 * whose slot 0 holds the root card and slots 1 to 5 the ids listed in the static block. The
 * private constructor casts the slots into the base fields, registers the binding on the root and
 * marks it dirty. The layout binds no variables, so executeBindings only resets the flag that
 * invalidateAll and the initial value set.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class SingleViewJobListBindingImpl extends SingleViewJobListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root and ids take slots 1 to 5, so the bindings array needs 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_employer_name, 3);
    sViewsWithIds.put(R.id.tv_address, 4);
    sViewsWithIds.put(R.id.iv_add_favorite, 5);
  }

  public SingleViewJobListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SingleViewJobListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5] is iv_add_favorite and bindings[4] is tv_address, as set in the static table;
    // bindings[0] is the root card.
    super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.cardView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings, which for this layout only
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks ViewDataBinding to run executeBindings later instead of running it now.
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
