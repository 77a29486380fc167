/*
 * Exposes the inflated layout_event_map view tree as a typed binding whose only view field is the
 * MapView. Each inflate and bind overload ends in the library's inflateInternal or bind call with
 * R.layout.layout_event_map. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import com.ixdefen.onseen.R;

/**
 * Holds the map of the Map page of the event detail pager.
 */
public abstract class LayoutEventMapBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. As the Maps library requires, the host must forward its lifecycle
   * calls to this MapView before the map will render.
   */
  @NonNull
  public final MapView mapView;

  /**
   * _localFieldCount goes straight to the library; the implementation passes 0 because it observes
   * no fields.
   */
  protected LayoutEventMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static LayoutEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventMapBinding>inflateInternal(inflater, R.layout.layout_event_map, root, attachToRoot, component);
  }

  /**
   * Routes to the component overload with a null parent and attachToRoot false. The view comes
   * back unattached, and the root's layout_ attributes are ignored because there is no parent to
   * resolve them against.
   */
  @NonNull
  public static LayoutEventMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventMapBinding>inflateInternal(inflater, R.layout.layout_event_map, null, false, component);
  }

  public static LayoutEventMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_event_map layout.
    return (LayoutEventMapBinding)bind(component, view, R.layout.layout_event_map);
  }
}
