/*
 * Gives typed access to the single_view_job_card layout: map and marker images, plus text views
 * for the address, date, description, description title, employer name and title. The card's root
 * view has no field here. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated. The versions
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * and each returns this abstract type, filled by its concrete class.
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
 * Holds the views of one job card in the card stack.
 */
public abstract class SingleViewJobCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the eight views handed over by the concrete class, once each; the parameter order, not
   * the layout, decides which view goes into which field.
   */
  protected SingleViewJobCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMap, ImageView ivMarker, TextView tvAddress, TextView tvDate,
      TextView tvDescription, TextView tvDescriptionTitle, TextView tvEmployerName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMap = ivMap;
    this.ivMarker = ivMarker;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEmployerName = tvEmployerName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SingleViewJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root immediately; false only borrows root's layout
    // parameters, leaving the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleViewJobCardBinding>inflateInternal(inflater, R.layout.single_view_job_card, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the layout parameters of the card's root are not applied; the
    // caller must place the view.
    return ViewDataBinding.<SingleViewJobCardBinding>inflateInternal(inflater, R.layout.single_view_job_card, null, false, component);
  }

  public static SingleViewJobCardBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleViewJobCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a single_view_job_card layout.
    return (SingleViewJobCardBinding)bind(component, view, R.layout.single_view_job_card);
  }
}
