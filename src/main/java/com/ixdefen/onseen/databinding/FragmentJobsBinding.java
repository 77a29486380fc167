/*
 * Gives typed access to the views of fragment_jobs and to the binding of its included marker
 * panel. Static factories either inflate the layout or wrap an existing tree. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_jobs, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Unlike the
 * view fields, layoutMarkerJobDetail is a ViewDataBinding of its own, so the panel is reached
 * through it, for example with binding.layoutMarkerJobDetail.getRoot().
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.ixdefen.onseen.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Holds the job-type label, the three view-mode buttons, the card stack, the list, the map card
 * with its marker panel (an included data-binding layout) and the empty-state label of
 * fragment_jobs.
 */
public abstract class FragmentJobsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewMap;

  @NonNull
  public final ImageButton ibViewModeCard;

  @NonNull
  public final ImageButton ibViewModeList;

  @NonNull
  public final ImageButton ibViewModeMap;

  /**
   * A nested binding, not a view; the subclass forwards invalidation, pending-binding checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final LayoutMarkerJobDetailBinding layoutMarkerJobDetail;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final CardStackView stackView;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvNoJobs;

  /**
   * Arguments come in the alphabetical order of the field names, with the included binding placed
   * among them by its own name.
   */
  protected FragmentJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewMap, ImageButton ibViewModeCard, ImageButton ibViewModeList,
      ImageButton ibViewModeMap, LayoutMarkerJobDetailBinding layoutMarkerJobDetail,
      MapView mapView, RecyclerView rvJobList, CardStackView stackView, TextView tvJobType,
      TextView tvNoJobs) {
    // _localFieldCount comes from the subclass, which passes 1 so the included binding can be
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMap = cardViewMap;
    this.ibViewModeCard = ibViewModeCard;
    this.ibViewModeList = ibViewModeList;
    this.ibViewModeMap = ibViewModeMap;
    this.layoutMarkerJobDetail = layoutMarkerJobDetail;
    this.mapView = mapView;
    this.rvJobList = rvJobList;
    this.stackView = stackView;
    this.tvJobType = tvJobType;
    this.tvNoJobs = tvNoJobs;
  }

  /**
   * attachToRoot chooses between adding the tree to root and using root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobsBinding>inflateInternal(inflater, R.layout.fragment_jobs, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the caller attaches getRoot() where it is needed.
   */
  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobsBinding>inflateInternal(inflater, R.layout.fragment_jobs, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_jobs, using the default component.
   */
  public static FragmentJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_jobs layout.
    return (FragmentJobsBinding)bind(component, view, R.layout.fragment_jobs);
  }
}
