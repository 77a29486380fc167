/*
 * Gives typed access to the single_view_event layout: a card root, a heart image, and four text
 * views for the date, location, name and time. The static inflate methods build that layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view that already holds it.
 * Both return this abstract type, whose concrete class fills the six final fields once in its
 * constructor. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds the views of one event row.
 */
public abstract class SingleViewEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * exactly once, so these fields never change after construction; the parameter order, not the
   * layout order, decides which view lands in which field.
   */
  protected SingleViewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivHeart, TextView tvDate, TextView tvLocation, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivHeart = ivHeart;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static SingleViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters and the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewEventBinding>inflateInternal(inflater, R.layout.single_view_event, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout parameters of the layout's root are not applied
    // and the returned view sits in no hierarchy until the caller adds it.
    return ViewDataBinding.<SingleViewEventBinding>inflateInternal(inflater, R.layout.single_view_event, null, false, component);
  }

  public static SingleViewEventBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_event layout.
    return (SingleViewEventBinding)bind(component, view, R.layout.single_view_event);
  }
}
