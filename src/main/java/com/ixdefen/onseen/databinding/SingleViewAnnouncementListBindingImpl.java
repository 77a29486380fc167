/*
 * Binds an announcement card. The root CardView and the TextViews tv_date, tv_title and
 * tv_description are mapped into four slots and passed to the base class. setVariable routes the
 * BR.announcement id to setAnnouncement. No expression reads the announcement, so executeBindings
 * only zeroes the flags, and this class writes nothing into the text views.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.BR;
import com.ixdefen.onseen.R;
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel;

public class SingleViewAnnouncementListBindingImpl extends SingleViewAnnouncementListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root and ids take slots 1 to 3, so the bindings array needs 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
  }

  public SingleViewAnnouncementListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SingleViewAnnouncementListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are the root, tv_date, tv_description and tv_title, which are slots 0, 1, 3
    // and 2. The casts follow the base constructor's parameter order, not the slot numbers.
    super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 alone. setAnnouncement never touches the flags, so only this call, which
        // construction also makes, turns hasPendingBindings true.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false without a cast, so passing an unrelated object under another id
    // does not throw.
    if (BR.announcement == variableId) {
        setAnnouncement((AnnouncementDataModel) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnnouncement(@Nullable AnnouncementDataModel Announcement) {
    // Stores the reference only; nothing in this layout reads it.
    this.mAnnouncement = Announcement;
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
