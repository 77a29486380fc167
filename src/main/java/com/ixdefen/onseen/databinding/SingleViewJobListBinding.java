/*
 * Gives typed access to the single_view_job_list layout: a card root, a favorite image, and text
 * views for the address, date, employer name and title. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a root view that already holds it. Each
 * returns this abstract type, whose concrete class fills the six fields once in its constructor.
 * The versions without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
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
 * Holds the views of one job row in list mode.
 */
public abstract class SingleViewJobListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAddFavorite;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once, in the parameter order given by the concrete class; cardView is the
   * row's root and ivAddFavorite the favorite image.
   */
  protected SingleViewJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAddFavorite, TextView tvAddress, TextView tvDate,
      TextView tvEmployerName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAddFavorite = ivAddFavorite;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvEmployerName = tvEmployerName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SingleViewJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, so the row can be handed to a
    // parent that adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewJobListBinding>inflateInternal(inflater, R.layout.single_view_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the card root in the layout file are not
    // applied.
    return ViewDataBinding.<SingleViewJobListBinding>inflateInternal(inflater, R.layout.single_view_job_list, null, false, component);
  }

  public static SingleViewJobListBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_job_list layout.
    return (SingleViewJobListBinding)bind(component, view, R.layout.single_view_job_list);
  }
}
