/*
 * Binds the announcement list item layout. It exposes the card and the date, description and title
 * labels as final fields and holds one bindable AnnouncementDataModel variable. A subclass
 * implements setAnnouncement and writes the protected field that getAnnouncement returns. Static
 * inflate and bind methods without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking versions, which give R.layout.single_view_announcement_list to
 * ViewDataBinding.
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

public abstract class SingleViewAnnouncementListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AnnouncementDataModel mAnnouncement;

  protected SingleViewAnnouncementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView tvDate, TextView tvDescription,
      TextView tvTitle) {
    // The parent constructor must come before the view fields are assigned. It takes the
    // component, the root and the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class decides how a new model is stored.
   */
  public abstract void setAnnouncement(@Nullable AnnouncementDataModel announcement);

  @Nullable
  public AnnouncementDataModel getAnnouncement() {
    // Returns null when no announcement has been set.
    return mAnnouncement;
  }

  @NonNull
  public static SingleViewAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null, and the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates single_view_announcement_list and returns its binding with all view
    // fields set.
    return ViewDataBinding.<SingleViewAnnouncementListBinding>inflateInternal(inflater, R.layout.single_view_announcement_list, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached item view.
    return ViewDataBinding.<SingleViewAnnouncementListBinding>inflateInternal(inflater, R.layout.single_view_announcement_list, null, false, component);
  }

  public static SingleViewAnnouncementListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewAnnouncementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from single_view_announcement_list, and the result is cast to this type.
    return (SingleViewAnnouncementListBinding)bind(component, view, R.layout.single_view_announcement_list);
  }
}
