/*
 * Gives typed access to seven text views on an event's About page: contact, description, address,
 * start and end dates, and the actions to write notes and send an invitation. inflate creates the
 * layout_event_about tree and bind adopts an existing one. Overloads without a component pull
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with this layout's id. All fields are final and set once in the constructor.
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

import com.ixdefen.onseen.R;

/**
 * Holds the views of the About page of the event detail pager.
 */
public abstract class LayoutEventAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSendInvitation;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWriteNotes;

  /**
   * Every view is a TextView, so a view passed in the wrong position still compiles. The order is
   * alphabetical by field name, from tvAddress to tvWriteNotes.
   */
  protected LayoutEventAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvContact, TextView tvDescription, TextView tvEndDate,
      TextView tvSendInvitation, TextView tvStartDate, TextView tvWriteNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvSendInvitation = tvSendInvitation;
    this.tvStartDate = tvStartDate;
    this.tvWriteNotes = tvWriteNotes;
  }

  @NonNull
  public static LayoutEventAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAboutBinding>inflateInternal(inflater, R.layout.layout_event_about, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutEventAboutBinding>inflateInternal(inflater, R.layout.layout_event_about, null, false, component);
  }

  public static LayoutEventAboutBinding bind(@NonNull View view) {
    // Binds a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_event_about layout.
    return (LayoutEventAboutBinding)bind(component, view, R.layout.layout_event_about);
  }
}
