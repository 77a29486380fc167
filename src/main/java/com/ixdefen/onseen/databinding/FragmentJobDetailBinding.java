/*
 * Exposes the fifteen views of fragment_job_detail as public final fields, with static factories
 * to get them. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_job_detail and decide whether the tree joins a parent. The bind overloads wrap
 * a tree already inflated from that layout. Only the overloads that take a component argument are
 * deprecated; the others pass DataBindingUtil.getDefaultComponent() on to them.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ixdefen.onseen.R;

/**
 * Holds the job texts, the map and the save, apply and report buttons of fragment_job_detail.
 */
public abstract class FragmentJobDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor from the views a subclass supplies.
   */
  @NonNull
  public final Button btnApplyJob;

  @NonNull
  public final Button btnReportJob;

  @NonNull
  public final Button btnSaveJob;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvJobFunction;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkKeys;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must supply the
   * views in exactly this order; for example tvAddNote comes before tvAddress.
   */
  protected FragmentJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyJob, Button btnReportJob, Button btnSaveJob, MapView mapView,
      TextView tvAddNote, TextView tvAddress, TextView tvDate, TextView tvDescription,
      TextView tvEmployerName, TextView tvJobFunction, TextView tvJobType, TextView tvNotes,
      TextView tvOccupation, TextView tvTitle, TextView tvWorkKeys) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyJob = btnApplyJob;
    this.btnReportJob = btnReportJob;
    this.btnSaveJob = btnSaveJob;
    this.mapView = mapView;
    this.tvAddNote = tvAddNote;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEmployerName = tvEmployerName;
    this.tvJobFunction = tvJobFunction;
    this.tvJobType = tvJobType;
    this.tvNotes = tvNotes;
    this.tvOccupation = tvOccupation;
    this.tvTitle = tvTitle;
    this.tvWorkKeys = tvWorkKeys;
  }

  /**
   * When attachToRoot is false, root may still be given to supply layout parameters without the
   * tree being added to it.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobDetailBinding>inflateInternal(inflater, R.layout.fragment_job_detail, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the returned root is in no hierarchy until the caller adds it.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobDetailBinding>inflateInternal(inflater, R.layout.fragment_job_detail, null, false, component);
  }

  /**
   * Returns a binding over a view that already holds fragment_job_detail, using the default
   * component.
   */
  public static FragmentJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_job_detail layout.
    return (FragmentJobDetailBinding)bind(component, view, R.layout.fragment_job_detail);
  }
}
