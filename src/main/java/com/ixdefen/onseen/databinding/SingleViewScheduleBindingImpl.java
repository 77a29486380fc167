/*
 * Concrete schedule card binding that finds five views tagged with ids plus the root, and hands
 * them to the superclass fields. The constructor fills the bindings array through mapBindings
 * using the slot numbers in sViewsWithIds, clears the card tag, registers the binding on the root,
 * and marks it dirty. setVariable accepts only the job id and passes it to setJob. Dirty tracking
 * is shared by invalidateAll, hasPendingBindings and executeBindings through mDirtyFlags.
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

public class SingleViewScheduleBindingImpl extends SingleViewScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 go to the five tagged views and slot 0 to the root, so mapBindings is asked
        // for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_check_in, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
    }

    public SingleViewScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SingleViewScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (cardView, ivCheckIn, tvDate, tvLocation,
        // tvTime, tvTitle), so the slots are taken out of order: 0, 2, 4, 5, 1, 3.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView.setTag(null);

        setRootTag(root);
        // Starting dirty means a first rebind is requested as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set; any nonzero value is enough for hasPendingBindings to return
            // true.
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
        // Only BR.job is accepted; any other id returns false and leaves mJob unchanged.
        if (BR.job == variableId) {
            setJob((com.ixdefen.onseen.model.job.JobDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJob(@Nullable com.ixdefen.onseen.model.job.JobDataModel Job) {
        // This only stores the model. No dirty bit is set and no rebind is requested.
        this.mJob = Job;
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
