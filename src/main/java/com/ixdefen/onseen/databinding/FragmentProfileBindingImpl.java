/*
 * Creates the fragment_profile binding from an inflated tree. The id table gives each of sixteen
 * views a slot, mapBindings fills a seventeen-entry array in one walk, and the private constructor
 * casts each slot to the type the parent expects. The layout has no variables or observed fields,
 * so the only state is a dirty flag guarded by the binding's own lock: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.ixdefen.onseen.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 16 and mapBindings is asked for 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_edit, 2);
    sViewsWithIds.put(R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.tv_address, 4);
    sViewsWithIds.put(R.id.tv_email, 5);
    sViewsWithIds.put(R.id.et_job_function, 6);
    sViewsWithIds.put(R.id.et_occupation, 7);
    sViewsWithIds.put(R.id.et_industry, 8);
    sViewsWithIds.put(R.id.et_job_type, 9);
    sViewsWithIds.put(R.id.et_salary, 10);
    sViewsWithIds.put(R.id.et_education_level, 11);
    sViewsWithIds.put(R.id.et_skill, 12);
    sViewsWithIds.put(R.id.et_certifications, 13);
    sViewsWithIds.put(R.id.tv_search_radius, 14);
    sViewsWithIds.put(R.id.slider, 15);
    sViewsWithIds.put(R.id.btn_save, 16);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapping runs inside the this(...) call because a constructor must delegate first; the
    // array it returns is what the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * Reads the slot array from mapBindings. For example, etSkill, the ninth view parameter, reads
   * bindings[12] because R.id.et_skill got slot 12 in the table above. Changing a slot there means
   * changing the matching index here.
   */
  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[16]
        , (EditText) bindings[13]
        , (EditText) bindings[11]
        , (EditText) bindings[8]
        , (EditText) bindings[6]
        , (EditText) bindings[9]
        , (EditText) bindings[7]
        , (EditText) bindings[10]
        , (EditText) bindings[12]
        , (Slider) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[14]
        );
    // Slot 0 is the NestedScrollView root, found without an id entry.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Lowers the flag from all 64 bits, set by the field initializer, to 1 and queues a rebind, so
    // a first pass is pending.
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
    synchronized(this) {
        // There are no expressions to push to the views, so a pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
