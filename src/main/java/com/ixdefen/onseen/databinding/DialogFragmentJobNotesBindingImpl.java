/*
 * Concrete binding for the job notes dialog layout. Construction runs in two steps: mapBindings
 * fills a ten-slot array from the static id table, then the private constructor casts the slots
 * into the parent's fields. It ends with invalidateAll so a rebind is pending. The layout has no
 * variables or observed fields, so a rebind only clears the single dirty bit shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ixdefen.onseen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class DialogFragmentJobNotesBindingImpl extends DialogFragmentJobNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child id to its slot, with slot 0 reserved for the root scroll view. For example,
     * R.id.btn_save maps to 7, and bindings[7] becomes the parent's btnSave.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search_jobs, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_notes, 3);
        sViewsWithIds.put(R.id.et_notes, 4);
        sViewsWithIds.put(R.id.tv_job_status, 5);
        sViewsWithIds.put(R.id.et_job_status, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The initial -1 marks the binding dirty even before invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    public DialogFragmentJobNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentJobNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order. So bindings[8]
        // (btnDelete) is passed before bindings[7] (btnSave); reordering either list would swap
        // the buttons.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears any tag on the root scroll view; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes this object's lock. requestRebind runs only after the
        // lock is released.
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
        // Returns true for any variable id, although the layout declares none and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
