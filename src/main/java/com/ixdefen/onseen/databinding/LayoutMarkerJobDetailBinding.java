/*
 * Exposes the seven views of the marker job-detail layout as final, non-null fields: a container,
 * two image views and four text labels. Static methods either inflate that layout or bind a view
 * that is already inflated. Overloads without a component pick
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which give
 * R.layout.layout_marker_job_detail to ViewDataBinding. A subclass constructor fills every field
 * once, so the views can be read straight after inflate or bind.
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

public abstract class LayoutMarkerJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerJobDetail;

  @NonNull
  public final ImageView ivAddFavorite;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvTitle;

  protected LayoutMarkerJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerJobDetail, ImageView ivAddFavorite, ImageView ivRightArrow,
      TextView tvAddress, TextView tvDate, TextView tvEmployerName, TextView tvTitle) {
    // Java requires the parent constructor to run first. It takes the component, the root and the
    // number of observable fields watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerJobDetail = containerJobDetail;
    this.ivAddFavorite = ivAddFavorite;
    this.ivRightArrow = ivRightArrow;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvEmployerName = tvEmployerName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMarkerJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot is ignored. The default component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkerJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_marker_job_detail and returns its binding with all seven
    // view fields set.
    return ViewDataBinding.<LayoutMarkerJobDetailBinding>inflateInternal(inflater, R.layout.layout_marker_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form means no parent and no component choice.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkerJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view, for example one the caller places in a
    // container it manages.
    return ViewDataBinding.<LayoutMarkerJobDetailBinding>inflateInternal(inflater, R.layout.layout_marker_job_detail, null, false, component);
  }

  public static LayoutMarkerJobDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarkerJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_marker_job_detail, and the result is cast to this type.
    return (LayoutMarkerJobDetailBinding)bind(component, view, R.layout.layout_marker_job_detail);
  }
}
