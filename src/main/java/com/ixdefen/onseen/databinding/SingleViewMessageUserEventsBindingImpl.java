/*
 * Connects the views of a message card layout to the fields of its binding superclass, and tracks
 * whether a rebind is pending. The constructor asks mapBindings to collect the root and three
 * views tagged with ids into an array, then passes them to the superclass. setVariable sends the
 * announcement id to setAnnouncement, which stores the model. invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings clears that mark, and hasPendingBindings reports on
 * it.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.BR;
import com.ixdefen.onseen.R;

public class SingleViewMessageUserEventsBindingImpl extends SingleViewMessageUserEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 holds the root. That is why
        // mapBindings is asked for 4 slots: the root plus three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_time, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }

    public SingleViewMessageUserEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SingleViewMessageUserEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, so slot 3 (tv_message) is passed
        // before slot 2 (tv_title). A local field count of 0 means no observable fields are
        // watched, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView.setTag(null);

        // setRootTag stores this binding on the root view only after the card's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sets a single bit, and any nonzero value makes hasPendingBindings return true
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.announcement is accepted; any other id returns false and changes nothing.
        if (BR.announcement == variableId) {
            setAnnouncement((com.ixdefen.onseen.model.announcement.AnnouncementDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnouncement(@Nullable com.ixdefen.onseen.model.announcement.AnnouncementDataModel Announcement) {
        // This only stores the model. No dirty bit is set and no rebind is requested.
        this.mAnnouncement = Announcement;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
    }
}
