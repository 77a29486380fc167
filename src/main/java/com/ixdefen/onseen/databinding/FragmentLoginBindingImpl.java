/*
 * Builds FragmentLoginBinding from a fragment_login tree rooted at a ConstraintLayout. mapBindings
 * fills six slots from the static id table. The private constructor casts them into the inherited
 * fields, tags the root with this binding and calls invalidateAll. Nothing is bound, so a rebind
 * only clears mDirtyFlags.
 */
package com.ixdefen.onseen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the ids take slots 1 to 5 and mapBindings is asked for 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_url, 3);
    // Worked case: seek_bar takes slot 4, and bindings[4] is the second view argument, cast to
    // ProgressBar for seekBar.
    sViewsWithIds.put(R.id.seek_bar, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }

  /**
   * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parameter order of the super constructor, not in slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (WebView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the mapping tag; setRootTag then records this binding on the root so it can be looked
    // up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with bit 0 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used once construction is done.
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
    // Returns false only after executeBindings has run with no invalidateAll since.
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
    // No field is observed, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the bits completes the rebind, since no view property is bound.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
