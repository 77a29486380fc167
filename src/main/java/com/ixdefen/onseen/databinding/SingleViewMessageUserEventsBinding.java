/*
 * Exposes the card, date-time, message and title views of single_view_message_user_events, and
 * holds an AnnouncementDataModel alongside them. A caller obtains an instance through inflate or
 * bind and then hands the announcement to setAnnouncement. That setter is abstract, so storing the
 * value and refreshing the views falls to the concrete class, while getAnnouncement only reads
 * mAnnouncement back. Overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel;

/**
 * Holds the views with ids in single_view_message_user_events plus the announcement variable.
 */
public abstract class SingleViewMessageUserEventsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AnnouncementDataModel mAnnouncement;

  /**
   * Stores the four views once, in the parameter order chosen by the concrete class; mAnnouncement
   * is left untouched here.
   */
  protected SingleViewMessageUserEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvDateTime, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so it can only be called on a concrete binding obtained from inflate or bind.
   */
  public abstract void setAnnouncement(@Nullable AnnouncementDataModel announcement);

  @Nullable
  public AnnouncementDataModel getAnnouncement() {
    return mAnnouncement;
  }

  @NonNull
  public static SingleViewMessageUserEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root now; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewMessageUserEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewMessageUserEventsBinding>inflateInternal(inflater, R.layout.single_view_message_user_events, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewMessageUserEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewMessageUserEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not applied, and the
    // view is attached nowhere.
    return ViewDataBinding.<SingleViewMessageUserEventsBinding>inflateInternal(inflater, R.layout.single_view_message_user_events, null, false, component);
  }

  public static SingleViewMessageUserEventsBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewMessageUserEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_message_user_events layout.
    return (SingleViewMessageUserEventsBinding)bind(component, view, R.layout.single_view_message_user_events);
  }
}
