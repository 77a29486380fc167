/*
 * Declares the typed binding for a drawer row: one view field for the root container, a bindable
 * DrawerItem held in mItem, and the inflate and bind entry points for
 * R.layout.single_view_drawer_item. Subclasses must implement setItem. The implementation's
 * setItem stores the item in mItem, flags it dirty and requests a rebind. getItem returns whatever
 * was last stored, which is null before any set.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;
import com.ixdefen.onseen.model.nav_drawer.DrawerItem;

/**
 * Holds the row container of single_view_drawer_item plus the item variable. The icon and title
 * views have no ids; the implementation binds them from item.
 */
public abstract class SingleViewDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerMain;

  @Bindable
  protected DrawerItem mItem;

  protected SingleViewDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
  }

  /**
   * Null is allowed. On the next pass, the implementation then writes icon 0 and a null title to
   * the row.
   */
  public abstract void setItem(@Nullable DrawerItem item);

  @Nullable
  public DrawerItem getItem() {
    return mItem;
  }

  @NonNull
  public static SingleViewDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewDrawerItemBinding>inflateInternal(inflater, R.layout.single_view_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned unattached, and its root
    // layout_ attributes are ignored.
    return ViewDataBinding.<SingleViewDrawerItemBinding>inflateInternal(inflater, R.layout.single_view_drawer_item, null, false, component);
  }

  public static SingleViewDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_drawer_item layout.
    return (SingleViewDrawerItemBinding)bind(component, view, R.layout.single_view_drawer_item);
  }
}
