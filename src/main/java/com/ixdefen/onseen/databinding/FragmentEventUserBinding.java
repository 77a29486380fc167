/*
 * Gives callers typed access to fragment_event_user's three views. Each inflate overload and bind
 * hands R.layout.fragment_event_user to ViewDataBinding, which asks the data-binding mapper for
 * the concrete subclass and returns it cast to this type. The overloads without a component
 * argument supply DataBindingUtil's default. The concrete subclass passes the found views to the
 * protected constructor, which stores them in final fields.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdefen.onseen.R;

/**
 * Holds the tab strip, pager and refresh container of fragment_event_user.
 */
public abstract class FragmentEventUserBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in field-name order: refresh container, tab strip, pager. The subclass picks each
   * from its slot to match that order.
   */
  protected FragmentEventUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEventUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventUserBinding>inflateInternal(inflater, R.layout.fragment_event_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree; the caller adds the returned root
    // wherever it needs it.
    return ViewDataBinding.<FragmentEventUserBinding>inflateInternal(inflater, R.layout.fragment_event_user, null, false, component);
  }

  public static FragmentEventUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_event_user layout.
    return (FragmentEventUserBinding)bind(component, view, R.layout.fragment_event_user);
  }
}
