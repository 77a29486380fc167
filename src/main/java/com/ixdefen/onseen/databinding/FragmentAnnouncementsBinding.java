/*
 * Typed holder for the announcements fragment layout. It exposes a recycler view, a
 * swipe-to-refresh container and a no-announcement text view as final fields, which a subclass
 * sets through the protected constructor. All inflate overloads and both bind overloads resolve to
 * ViewDataBinding helpers with R.layout.fragment_announcements, and the forms without a component
 * use DataBindingUtil's default one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdefen.onseen.R;

public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnnouncements;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoAnnouncement;

  /**
   * The three views are stored as given, in alphabetical order of field name. The count is
   * forwarded to ViewDataBinding unchanged.
   */
  protected FragmentAnnouncementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAnnouncements, SwipeRefreshLayout swipeRefresh,
      TextView tvNoAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnnouncements = rvAnnouncements;
    this.swipeRefresh = swipeRefresh;
    this.tvNoAnnouncement = tvNoAnnouncement;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the announcements layout. With attachToRoot true the tree is added to root;
    // otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentAnnouncementsBinding>inflateInternal(inflater, R.layout.fragment_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached tree that the caller must attach itself.
    return ViewDataBinding.<FragmentAnnouncementsBinding>inflateInternal(inflater, R.layout.fragment_announcements, null, false, component);
  }

  public static FragmentAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view under fragment_announcements and casts it
    // to this type.
    return (FragmentAnnouncementsBinding)bind(component, view, R.layout.fragment_announcements);
  }
}
