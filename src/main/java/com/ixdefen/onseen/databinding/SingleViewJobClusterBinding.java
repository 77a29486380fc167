/*
 * Gives typed access to a row with a LinearLayout root and two text views, one for the job title
 * and one for the employer name. The static inflate methods create the single_view_job_cluster
 * layout, and the bind methods attach to one that is already inflated. Each returns this abstract
 * type, whose concrete class supplies the three views once in its constructor. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds one row of the job-list dialog opened from a map cluster.
 */
public abstract class SingleViewJobClusterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * containerMain receives the layout's root view, so a listener set on it covers the whole row.
   */
  protected SingleViewJobClusterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerMain, TextView tvEmployerName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.tvEmployerName = tvEmployerName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SingleViewJobClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root now; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewJobClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewJobClusterBinding>inflateInternal(inflater, R.layout.single_view_job_cluster, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewJobClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewJobClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the layout parameters of the root in the layout file
    // are not applied.
    return ViewDataBinding.<SingleViewJobClusterBinding>inflateInternal(inflater, R.layout.single_view_job_cluster, null, false, component);
  }

  public static SingleViewJobClusterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewJobClusterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_job_cluster layout.
    return (SingleViewJobClusterBinding)bind(component, view, R.layout.single_view_job_cluster);
  }
}
