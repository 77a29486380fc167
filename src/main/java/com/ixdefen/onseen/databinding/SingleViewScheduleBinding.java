/*
 * Holds typed references to the views of the schedule card layout and to the job model shown in
 * it, and offers static ways to obtain a binding. The inflate overloads create
 * R.layout.single_view_schedule either inside a parent or detached, while bind wraps a view that
 * already exists. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setJob, and getJob returns whatever
 * mJob holds, which is null until it is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;
import com.ixdefen.onseen.model.job.JobDataModel;

public abstract class SingleViewScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected JobDataModel mJob;

  protected SingleViewScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCheckIn, TextView tvDate, TextView tvLocation, TextView tvTime,
      TextView tvTitle) {
    // _localFieldCount sizes the superclass's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCheckIn = ivCheckIn;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setJob(@Nullable JobDataModel job);

  @Nullable
  public JobDataModel getJob() {
    return mJob;
  }

  @NonNull
  public static SingleViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new root is added to root only when attachToRoot is true; otherwise root is used just
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewScheduleBinding>inflateInternal(inflater, R.layout.single_view_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<SingleViewScheduleBinding>inflateInternal(inflater, R.layout.single_view_schedule, null, false, component);
  }

  public static SingleViewScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from the single_view_schedule layout, and the result is cast to
    // this type.
    return (SingleViewScheduleBinding)bind(component, view, R.layout.single_view_schedule);
  }
}
