/*
 * Binds the announcement card layout. It exposes the card, a guideline and the date, title and
 * description labels, and holds one bindable AnnouncementDataModel variable. A subclass implements
 * setAnnouncement, and getAnnouncement reads the protected field that setter writes. Static
 * inflate and bind methods forward to ViewDataBinding with R.layout.single_view_announcement_card,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel;

public abstract class SingleViewAnnouncementCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AnnouncementDataModel mAnnouncement;

  protected SingleViewAnnouncementCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, Guideline guideline, TextView tvDate,
      TextView tvDescription, TextView tvTitle) {
    // The parent constructor runs first and receives the component, the root and the observable
    // field count, before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guideline = guideline;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Callers can also reach this setter through setVariable with BR.announcement.
   */
  public abstract void setAnnouncement(@Nullable AnnouncementDataModel announcement);

  @Nullable
  public AnnouncementDataModel getAnnouncement() {
    // Returns null until setAnnouncement has been called with a model.
    return mAnnouncement;
  }

  @NonNull
  public static SingleViewAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates single_view_announcement_card and returns its binding with the view
    // fields set.
    return ViewDataBinding.<SingleViewAnnouncementCardBinding>inflateInternal(inflater, R.layout.single_view_announcement_card, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached card view.
    return ViewDataBinding.<SingleViewAnnouncementCardBinding>inflateInternal(inflater, R.layout.single_view_announcement_card, null, false, component);
  }

  public static SingleViewAnnouncementCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewAnnouncementCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from single_view_announcement_card, and the result is cast to this type.
    return (SingleViewAnnouncementCardBinding)bind(component, view, R.layout.single_view_announcement_card);
  }
}
