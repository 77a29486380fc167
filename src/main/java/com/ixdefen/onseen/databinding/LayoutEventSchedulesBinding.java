/*
 * Holds the schedule list and the empty-schedule label of the event-schedules layout. Static
 * factories either inflate that layout or bind a view that already exists. Factories without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking versions, which
 * give R.layout.layout_event_schedules to ViewDataBinding. Both view fields are final and set once
 * by the subclass constructor.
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

public abstract class LayoutEventSchedulesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final TextView tvNoSchedule;

  protected LayoutEventSchedulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSchedules, TextView tvNoSchedule) {
    // The parent constructor must run before the fields are assigned. It records the component,
    // the root and the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSchedules = rvSchedules;
    this.tvNoSchedule = tvNoSchedule;
  }

  @NonNull
  public static LayoutEventSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is substituted so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns this layout's binding object, with its view fields already filled
    // in.
    return ViewDataBinding.<LayoutEventSchedulesBinding>inflateInternal(inflater, R.layout.layout_event_schedules, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not resolved against any parent,
    // and the view stays detached.
    return ViewDataBinding.<LayoutEventSchedulesBinding>inflateInternal(inflater, R.layout.layout_event_schedules, null, false, component);
  }

  public static LayoutEventSchedulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventSchedulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_event_schedules for the cast to this type to hold.
    return (LayoutEventSchedulesBinding)bind(component, view, R.layout.layout_event_schedules);
  }
}
