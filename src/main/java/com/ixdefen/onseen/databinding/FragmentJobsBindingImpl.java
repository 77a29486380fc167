/*
 * Builds FragmentJobsBinding from a fragment_jobs tree whose card_view_map holds an included
 * layout_marker_job_detail. mapBindings fills eleven slots: 0 for the root ConstraintLayout, 1 for
 * the card, 2 for the included binding it creates, and 3 to 10 from the id table. This binding
 * owns a child: setContainedBinding links the child so that its rebind requests come here.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on that
 * child. mDirtyFlags uses bit 0 for a change the child reports and bit 1 for this layout's own
 * invalidation.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.ixdefen.onseen.BR;
import com.ixdefen.onseen.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class FragmentJobsBindingImpl extends FragmentJobsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // card_view_map (tag binding_1, slot 1) is the parent of the included
    // layout_marker_job_detail, whose binding takes slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The arrays are parallel: entry 0 names the include, puts its binding in slot 2 and gives the
    // layout to bind it with.
    sIncludes.setIncludes(1,
        new String[] {"layout_marker_job_detail"},
        new int[] {2},
        new int[] {R.layout.layout_marker_job_detail});
    // The remaining ids take slots 3 to 10, so mapBindings is asked for 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_job_type, 3);
    sViewsWithIds.put(R.id.ib_view_mode_card, 4);
    sViewsWithIds.put(R.id.ib_view_mode_list, 5);
    sViewsWithIds.put(R.id.ib_view_mode_map, 6);
    sViewsWithIds.put(R.id.stack_view, 7);
    sViewsWithIds.put(R.id.rv_job_list, 8);
    sViewsWithIds.put(R.id.map_view, 9);
    sViewsWithIds.put(R.id.tv_no_jobs, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentJobsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentJobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included binding, observed so that its changes mark this one dirty.
    super(bindingComponent, root, 1
        , (CardView) bindings[1]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[6]
        , (LayoutMarkerJobDetailBinding) bindings[2]
        , (MapView) bindings[9]
        , (RecyclerView) bindings[8]
        , (CardStackView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        );
    // card_view_map was found through its binding tag, which is cleared now that mapping is done.
    this.cardViewMap.setTag(null);
    // Makes this object the child's container, so a rebind the child requests is forwarded to this
    // binding rather than scheduled on its own.
    setContainedBinding(this.layoutMarkerJobDetail);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 belongs to the included binding, flag 1 to this layout.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so the next pass rebinds both layouts; its rebind request is
    // forwarded here through the containment set in the constructor.
    layoutMarkerJobDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags can be clear while the child still has work, for example after a
    // child-only invalidation, and that case must still report true.
    if (layoutMarkerJobDetail.hasPendingBindings()) {
        return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so anything the child observes follows the same lifecycle.
    layoutMarkerJobDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMarkerJobDetail((LayoutMarkerJobDetailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutMarkerJobDetail(LayoutMarkerJobDetailBinding layoutMarkerJobDetail, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0 and returns true; a change reported for a
    // single property id leaves the flags alone and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Bits set after this reset, including any raised while the child runs below, are kept for
        // the next pass.
        mDirtyFlags = 0;
    }
    // Nothing of this layout is bound; the included layout runs its own pending bindings.
    executeBindingsOn(layoutMarkerJobDetail);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutMarkerJobDetail
      flag 1 (0x2L): null
  flag mapping end*/
}
