/*
 * Concrete binding for the job search dialog layout. The public constructor has mapBindings fill a
 * 17-slot array from the static id table. The private constructor then casts those slots into the
 * sixteen view fields of the parent, stores the root scroll view, tags the root and calls
 * invalidateAll. The layout binds no variables, so the dirty-flag methods only set, report and
 * clear one bit under this object's lock.
 */
package com.ixdefen.onseen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class DialogFragmentJobSearchBindingImpl extends DialogFragmentJobSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 through 16 to child ids, with slot 0 left for the root NestedScrollView. For
     * example, R.id.slider maps to 13, and the private constructor casts bindings[13] to Slider.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search_jobs, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_keywords, 3);
        sViewsWithIds.put(R.id.et_keywords, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.et_location, 6);
        sViewsWithIds.put(R.id.tv_country, 7);
        sViewsWithIds.put(R.id.et_country, 8);
        sViewsWithIds.put(R.id.tv_employer_name, 9);
        sViewsWithIds.put(R.id.et_employer_name, 10);
        sViewsWithIds.put(R.id.tv_search_radius_title, 11);
        sViewsWithIds.put(R.id.tv_search_radius, 12);
        sViewsWithIds.put(R.id.slider, 13);
        sViewsWithIds.put(R.id.btn_apply, 14);
        sViewsWithIds.put(R.id.btn_reset_filter, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    public DialogFragmentJobSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids in the static block. This must grow with the
        // table, or a higher slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogFragmentJobSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's alphabetical parameter order, not slot order. So
        // bindings[14] (btnApply) and bindings[15] (btnResetFilter) come right after bindings[16]
        // (barrier), and the slider is bindings[13].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears any tag on the root; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, which is the single flag this binding uses.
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
        // Returns true for every id even though the layout defines no variables and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change callbacks never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and evaluates nothing, so a rebind leaves every view unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
