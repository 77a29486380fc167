/*
 * Binds the main activity layout to the typed fields of ActivityMainBinding. The layout has a
 * DrawerLayout root, an inner ConstraintLayout, drawer views and three included layouts. The
 * static table maps view ids to slots in the array that mapBindings fills, and the private
 * constructor casts each slot into the superclass constructor. No binding variables or observed
 * fields are declared, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets bit 0, executeBindings clears it, and hasPendingBindings reports any nonzero value.
 */
package com.ixdefen.onseen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdefen.onseen.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 9. Slots 0 and 1 are not listed; the constructor reads them as the
        // root DrawerLayout and the ConstraintLayout.
        sViewsWithIds.put(R.id.layout_content_main, 2);
        sViewsWithIds.put(R.id.line_separator_above, 3);
        sViewsWithIds.put(R.id.line_separator, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.iv_close_drawer, 6);
        sViewsWithIds.put(R.id.rv_drawer_items, 7);
        sViewsWithIds.put(R.id.tv_logout, 8);
        sViewsWithIds.put(R.id.tv_copy_rights, 9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10 because the highest slot in sViewsWithIds is 9, giving slots 0 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots 2, 3 and 4 are included layouts that are
        // bound only when the view is present, so a missing one leaves its field null.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? LayoutContentMainBinding.bind((android.view.View) bindings[2]) : null
            , bindings[4] != null ? LayoutLineSeparatorBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? LayoutLineSeparatorBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Both mapped layouts have their tags cleared. setRootTag then records this binding on the
        // root view, so later lookups of that view return this binding.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 exists, so invalidating sets 0x1 rather than restoring the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
