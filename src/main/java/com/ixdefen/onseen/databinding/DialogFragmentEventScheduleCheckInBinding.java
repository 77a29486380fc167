/*
 * Exposes typed fields for the ten views in the dialog_fragment_event_schedule_check_in layout: a
 * barrier, two buttons, a close icon and six text views. Code obtains an instance through inflate,
 * which creates a fresh tree, or through bind, which wraps a view that already has this layout.
 * ViewDataBinding does the work in both cases, using
 * R.layout.dialog_fragment_event_schedule_check_in. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent and calls the deprecated overload that takes one.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public abstract class DialogFragmentEventScheduleCheckInBinding extends ViewDataBinding {
  /**
   * View fields are public and final and are set only in the constructor, so they refer to the
   * same views for the binding's lifetime.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSearchJobs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name. btnCancel comes before btnCheckIn and both
   * share a type, so a subclass passing them in the wrong order would still compile but wire the
   * wrong buttons.
   */
  protected DialogFragmentEventScheduleCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatButton btnCancel, AppCompatButton btnCheckIn,
      ImageView ivClose, TextView tvAddress, TextView tvDate, TextView tvDescription,
      TextView tvSearchJobs, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnCheckIn = btnCheckIn;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvSearchJobs = tvSearchJobs;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * root provides layout parameters; attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static DialogFragmentEventScheduleCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventScheduleCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns its binding, cast to this type.
    return ViewDataBinding.<DialogFragmentEventScheduleCheckInBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_schedule_check_in, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attaching, so the caller adds the root view.
   */
  @NonNull
  public static DialogFragmentEventScheduleCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventScheduleCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEventScheduleCheckInBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_schedule_check_in, null, false, component);
  }

  /**
   * Binds to a view already built from this layout rather than inflating a new one.
   */
  public static DialogFragmentEventScheduleCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEventScheduleCheckInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the matching binding is created for view; the cast assumes
    // it is this class.
    return (DialogFragmentEventScheduleCheckInBinding)bind(component, view, R.layout.dialog_fragment_event_schedule_check_in);
  }
}
