/*
 * Exposes a bottom selection row layout as a typed binding with three final view fields, each set
 * once in the constructor. The four inflate overloads and two bind overloads all pass
 * R.layout.single_view_bottom_selection to the library. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds one row of the bottom selection sheet: the tappable container, its title and the check mark.
 */
public abstract class SingleViewBottomSelectionBinding extends ViewDataBinding {
  /**
   * The implementation passes mapped slot 0 here, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView ivThick;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed straight to the library; the implementation passes 0 because it
   * observes no fields.
   */
  protected SingleViewBottomSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMain, ImageView ivThick, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.ivThick = ivThick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SingleViewBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root, and the call still returns the row's
    // binding rather than the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewBottomSelectionBinding>inflateInternal(inflater, R.layout.single_view_bottom_selection, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewBottomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout_ attributes are dropped and the row is not
    // attached to any parent.
    return ViewDataBinding.<SingleViewBottomSelectionBinding>inflateInternal(inflater, R.layout.single_view_bottom_selection, null, false, component);
  }

  public static SingleViewBottomSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewBottomSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_bottom_selection layout.
    return (SingleViewBottomSelectionBinding)bind(component, view, R.layout.single_view_bottom_selection);
  }
}
