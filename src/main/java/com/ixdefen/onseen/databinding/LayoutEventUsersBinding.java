/*
 * Exposes the single event list of the event-users layout as a final, non-null field. Static
 * methods either inflate that layout or bind a view that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the versions that give
 * R.layout.layout_event_users to ViewDataBinding.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdefen.onseen.R;

public abstract class LayoutEventUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEvents;

  protected LayoutEventUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEvents) {
    // The parent constructor runs first and receives the component, the root and the observable
    // field count, before rvEvents is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvents = rvEvents;
  }

  @NonNull
  public static LayoutEventUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for layout_event_users, with rvEvents already set.
    return ViewDataBinding.<LayoutEventUsersBinding>inflateInternal(inflater, R.layout.layout_event_users, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that the caller adds to a container later.
    return ViewDataBinding.<LayoutEventUsersBinding>inflateInternal(inflater, R.layout.layout_event_users, null, false, component);
  }

  public static LayoutEventUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_event_users, and the result is cast to this type.
    return (LayoutEventUsersBinding)bind(component, view, R.layout.layout_event_users);
  }
}
