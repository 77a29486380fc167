/*
 * Exposes one calendar-day layout as a typed binding whose four view fields are fixed at
 * construction: the LinearLayout container, the two TextViews and a plain View. Every inflate and
 * bind overload passes R.layout.single_view_calendar to the library. The overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Holds one day of the calendar strip: weekday, day of month and the event dot.
 */
public abstract class SingleViewCalendarBinding extends ViewDataBinding {
  /**
   * This is not the layout root. The implementation takes it from slot 1, inside a FrameLayout
   * root that it keeps privately.
   */
  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayOfMonth;

  /**
   * Typed as View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewIndicator;

  protected SingleViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerMain, TextView tvDay, TextView tvDayOfMonth, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.tvDay = tvDay;
    this.tvDayOfMonth = tvDayOfMonth;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static SingleViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root's layout_ attributes are resolved against that parent even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewCalendarBinding>inflateInternal(inflater, R.layout.single_view_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the day view comes back unattached, and its root layout_
    // attributes are ignored.
    return ViewDataBinding.<SingleViewCalendarBinding>inflateInternal(inflater, R.layout.single_view_calendar, null, false, component);
  }

  public static SingleViewCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_calendar layout.
    return (SingleViewCalendarBinding)bind(component, view, R.layout.single_view_calendar);
  }
}
