/*
 * Binds the layout_bottom_selection sheet: a title, a RecyclerView of choices and a cancel label,
 * each kept in a final field. Instances come from the static inflate or bind methods. The ones
 * without a component read DataBindingUtil's default component and forward to the deprecated
 * overloads, which ask ViewDataBinding to build the subclass for this layout's resource id.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdefen.onseen.R;

/**
 * Holds the title, the choice list and the cancel action of the bottom selection sheet.
 */
public abstract class LayoutBottomSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view order is alphabetical by field name, so the list comes before both text views even
   * though the slot numbering puts the title first.
   */
  protected LayoutBottomSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelections, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelections = rvSelections;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses the layout id to pick the matching subclass. That subclass maps the views
    // and fills these fields before the binding is returned.
    return ViewDataBinding.<LayoutBottomSelectionBinding>inflateInternal(inflater, R.layout.layout_bottom_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSelectionBinding>inflateInternal(inflater, R.layout.layout_bottom_selection, null, false, component);
  }

  public static LayoutBottomSelectionBinding bind(@NonNull View view) {
    // Use this when the sheet's views were inflated by other code and only need typed access.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_bottom_selection layout.
    return (LayoutBottomSelectionBinding)bind(component, view, R.layout.layout_bottom_selection);
  }
}
