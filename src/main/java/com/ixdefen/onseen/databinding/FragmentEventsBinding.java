/*
 * Gives callers typed access to the views of fragment_events. Each factory forwards
 * R.layout.fragment_events to ViewDataBinding, which uses the data-binding mapper to build the
 * concrete subclass and casts the result to this type. Overloads without a component use
 * DataBindingUtil's default one. That subclass fills the final fields through the protected
 * constructor.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdefen.onseen.R;

/**
 * Holds the search field, month/year labels, filter icon, calendar strip and event list of
 * fragment_events.
 */
public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  /**
   * rvCalendar and rvEvents are both RecyclerViews, so only the constructor's argument order keeps
   * them apart. A swap would compile and leave each field pointing at the other list.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow field-name order, which is not the layout's slot order. The TextViews
   * tvMonth and tvYear are the other pair a subclass could swap unnoticed.
   */
  protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivFilter, RecyclerView rvCalendar, RecyclerView rvEvents,
      SwipeRefreshLayout swipeRefresh, TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.rvCalendar = rvCalendar;
    this.rvEvents = rvEvents;
    this.swipeRefresh = swipeRefresh;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  public static FragmentEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_events layout.
    return (FragmentEventsBinding)bind(component, view, R.layout.fragment_events);
  }
}
