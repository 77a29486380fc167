/*
 * Concrete binding for the announcement card. A static id table gives the three labels and the
 * guideline slots 1 to 4, and mapBindings fills a five-slot array with the card root in slot 0.
 * The constructor passes those slots to the parent's typed fields. Its one variable, announcement,
 * is stored by setAnnouncement and can be reached through setVariable. Dirty flags guarded by this
 * follow a set, test and clear cycle across invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.BR;
import com.ixdefen.onseen.R;
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel;

public class SingleViewAnnouncementCardBindingImpl extends SingleViewAnnouncementCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the private constructor reads.
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.guideline, 4);
  }

  public SingleViewAnnouncementCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 covers the root slot plus four id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SingleViewAnnouncementCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parameter order is cardView, guideline, tvDate, tvDescription, tvTitle, so the slots
    // read are 0, 4, 1, 3, 2. For example, tv_description in slot 3 becomes tvDescription.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (Guideline) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Here the root is the CardView itself. Its marker tag is cleared before setRootTag ties this
    // binding to root.
    this.cardView.setTag(null);
    setRootTag(root);
    // Starts with a full rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding uses bit 0x2 to mean invalidate all. The assignment overwrites any other
        // bit.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings rather than running it here.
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
      // Only BR.announcement is accepted, and a non-null value that is not an
      // AnnouncementDataModel throws ClassCastException. Any other id returns false.
      if (BR.announcement == variableId) {
          setAnnouncement((AnnouncementDataModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAnnouncement(@Nullable AnnouncementDataModel Announcement) {
    // Only stores the reference that getAnnouncement returns.
    this.mAnnouncement = Announcement;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched and this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every flag without writing to any view, so hasPendingBindings turns false after
        // each pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
