/*
 * Exposes four views of single_view_message_all_events, two of them text views for the date-time
 * and the message. The inflate methods build the layout through ViewDataBinding.inflateInternal,
 * and the bind methods wrap a root view that already holds it. Both return this abstract type,
 * whose concrete class assigns the fields once in its constructor. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds one message row of the event Messages page: icon, timeline line, date and text.
 */
public abstract class SingleViewMessageAllEventsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewBottom;

  /**
   * viewBottom is declared as a plain View, so only View methods such as visibility are available
   * on it without a cast.
   */
  protected SingleViewMessageAllEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, TextView tvDateTime, TextView tvMessage, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static SingleViewMessageAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false lets root supply layout parameters
    // only, for a parent that adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewMessageAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewMessageAllEventsBinding>inflateInternal(inflater, R.layout.single_view_message_all_events, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewMessageAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewMessageAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent skips the layout parameters declared on the root of the layout.
    return ViewDataBinding.<SingleViewMessageAllEventsBinding>inflateInternal(inflater, R.layout.single_view_message_all_events, null, false, component);
  }

  public static SingleViewMessageAllEventsBinding bind(@NonNull View view) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewMessageAllEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_message_all_events layout.
    return (SingleViewMessageAllEventsBinding)bind(component, view, R.layout.single_view_message_all_events);
  }
}
