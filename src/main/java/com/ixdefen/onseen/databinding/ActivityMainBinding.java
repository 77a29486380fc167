/*
 * Types the activity_main layout for callers: a drawer root, views of the drawer panel, and three
 * nested bindings for included layouts in place of raw views. Callers reach the included content
 * through layoutContentMain, and the two separators through their own binding objects. Every
 * inflate and bind path hands R.layout.activity_main to ViewDataBinding, whose mapper builds the
 * concrete subclass that fills these final fields in the constructor. The shorter overloads only
 * add DataBindingUtil's default component.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdefen.onseen.R;

/**
 * Holds the drawer of activity_main: the drawer layout itself (the root), the included content
 * (toolbar and fragment container), the two included separators and the drawer's logo, close icon,
 * item list, logout and copyright labels.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This is the binding of an included layout rather than a view, so the views inside it are
   * reached one level down, through this object's own fields.
   */
  @NonNull
  public final LayoutContentMainBinding layoutContentMain;

  /**
   * lineSeparator and lineSeparatorAbove share one binding type because the same layout is
   * included twice. Only the field name tells them apart, so the subclass must pass each one to
   * the right parameter.
   */
  @NonNull
  public final LayoutLineSeparatorBinding lineSeparator;

  @NonNull
  public final LayoutLineSeparatorBinding lineSeparatorAbove;

  @NonNull
  public final RecyclerView rvDrawerItems;

  @NonNull
  public final TextView tvCopyRights;

  @NonNull
  public final TextView tvLogout;

  /**
   * Parameters follow the fields in name order, not the layout's order. A subclass that swaps two
   * arguments of the same type, such as the two ImageViews or the two TextViews, still compiles
   * and runs, but with the fields exchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ImageView ivCloseDrawer, ImageView ivLogo,
      LayoutContentMainBinding layoutContentMain, LayoutLineSeparatorBinding lineSeparator,
      LayoutLineSeparatorBinding lineSeparatorAbove, RecyclerView rvDrawerItems,
      TextView tvCopyRights, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.ivCloseDrawer = ivCloseDrawer;
    this.ivLogo = ivLogo;
    this.layoutContentMain = layoutContentMain;
    this.lineSeparator = lineSeparator;
    this.lineSeparatorAbove = lineSeparatorAbove;
    this.rvDrawerItems = rvDrawerItems;
    this.tvCopyRights = tvCopyRights;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
