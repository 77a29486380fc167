/*
 * Turns a fragment_home view tree into a FragmentHomeBinding. The public constructor has
 * mapBindings walk the tree and fill an eight-slot array from the id table built in the static
 * block. The private constructor casts those slots into the inherited fields, tags the root and
 * starts the dirty cycle. No expression or variable is bound, so that cycle is empty:
 * invalidateAll sets bit 0 and schedules a rebind, executeBindings only clears the bits, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No other layout is included, so mapBindings gets no includes table.
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 7 and mapBindings is asked for 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_website, 1);
    sViewsWithIds.put(R.id.tv_app_hashtag, 2);
    sViewsWithIds.put(R.id.tv_website, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
    sViewsWithIds.put(R.id.stack_view, 5);
    sViewsWithIds.put(R.id.tv_no_announcement, 6);
    sViewsWithIds.put(R.id.btn_contacts, 7);
  }

  /**
   * Slot 0, the LinearLayout at the root, held only so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (CardView) bindings[1]
        , (CardStackView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the tag mapBindings read; setRootTag then records this binding on the root, so a later
    // bind on the same view returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Running at the end, invalidateAll replaces the all-ones start value of mDirtyFlags with 0x1.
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
    // Returns true for every id while storing nothing.
    boolean variableSet = true;
      // The layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is no change to react to.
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
