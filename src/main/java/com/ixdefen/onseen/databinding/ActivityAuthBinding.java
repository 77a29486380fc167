/*
 * Turns the activity_auth layout into a typed binding whose single public view is the frame that
 * hosts fragments. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_auth, so the data-binding mapper can pick the concrete subclass and the result
 * is cast to this type. The overloads without a component argument fill in DataBindingUtil's
 * default one. The protected constructor is called by the concrete subclass, which passes in the
 * view it found in the inflated tree.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds the fragment container of activity_auth, which is also the layout root.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFragment;

  /**
   * The field is final and set only here, so the subclass must pass the view already cast;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, and the root's layout params
    // are not resolved against any container.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_auth layout.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
