/*
 * Exposes the single list of the user-messages layout as a final, non-null field named rvEvents.
 * Static methods either inflate that layout or bind an existing view. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and forward to the versions that give
 * R.layout.layout_user_messages to ViewDataBinding.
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

public abstract class LayoutUserMessagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEvents;

  protected LayoutUserMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEvents) {
    // The parent constructor must run before rvEvents is assigned. It receives the component, the
    // root and the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvents = rvEvents;
  }

  @NonNull
  public static LayoutUserMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for layout_user_messages, so rvEvents is ready when this
    // returns.
    return ViewDataBinding.<LayoutUserMessagesBinding>inflateInternal(inflater, R.layout.layout_user_messages, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the inflated view detached.
    return ViewDataBinding.<LayoutUserMessagesBinding>inflateInternal(inflater, R.layout.layout_user_messages, null, false, component);
  }

  public static LayoutUserMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_user_messages, and the result is cast to this type.
    return (LayoutUserMessagesBinding)bind(component, view, R.layout.layout_user_messages);
  }
}
