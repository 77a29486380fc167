/*
 * Lets callers reach fragment_event_detail's views as typed final fields instead of looking them
 * up by id. Every factory passes R.layout.fragment_event_detail to ViewDataBinding, which looks up
 * the concrete subclass through the data-binding mapper and returns it cast to this type. The
 * overloads without a component use DataBindingUtil's default. The subclass supplies the found
 * views once, through the protected constructor.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdefen.onseen.R;

/**
 * Holds the event header, register button, tab strip, pager and refresh container of
 * fragment_event_detail.
 */
public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvRemainingSeats;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in field-name order. tvEventName and tvRemainingSeats share a type, so a
   * subclass that passed them swapped would compile and leave each field pointing at the other's
   * view.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout,
      TextView tvEventName, TextView tvRemainingSeats, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvEventName = tvEventName;
    this.tvRemainingSeats = tvRemainingSeats;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent supplies layout params, and with
    // attachToRoot true the inflated tree is also added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  public static FragmentEventDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component instead of an explicit
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_event_detail layout.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
