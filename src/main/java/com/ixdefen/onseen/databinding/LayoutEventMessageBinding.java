/*
 * Gives typed, non-null access to the five views of the event-message layout: a barrier, a message
 * list and three text labels. Static entry points either inflate that layout or wrap a view that
 * is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, and that twin hands
 * R.layout.layout_event_message to ViewDataBinding. The fields are final and set once by a
 * subclass constructor, so callers can read them right after inflate or bind returns.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdefen.onseen.R;

public abstract class LayoutEventMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPost;

  protected LayoutEventMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RecyclerView rvMessages, TextView tvAlerts, TextView tvAll, TextView tvPost) {
    // Java requires the parent constructor to run before the fields are assigned. It receives the
    // component, the root and the count of observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rvMessages = rvMessages;
    this.tvAlerts = tvAlerts;
    this.tvAll = tvAll;
    this.tvPost = tvPost;
  }

  @NonNull
  public static LayoutEventMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no effect and the view comes back without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so the result is the layout's binding object
    // and not a bare view.
    return ViewDataBinding.<LayoutEventMessageBinding>inflateInternal(inflater, R.layout.layout_event_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new view detached, which is what the one-argument inflate
    // relies on.
    return ViewDataBinding.<LayoutEventMessageBinding>inflateInternal(inflater, R.layout.layout_event_message, null, false, component);
  }

  public static LayoutEventMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_event_message for the returned binding to be cast to this
    // type.
    return (LayoutEventMessageBinding)bind(component, view, R.layout.layout_event_message);
  }
}
