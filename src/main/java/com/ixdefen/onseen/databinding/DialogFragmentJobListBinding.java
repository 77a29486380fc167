/*
 * Typed holder for the job list dialog layout, exposing its close icon, recycler view and title as
 * final fields set once by a subclass constructor. Every static inflate and bind overload ends in
 * a ViewDataBinding helper called with R.layout.dialog_fragment_job_list. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixdefen.onseen.R;

public abstract class DialogFragmentJobListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The count is forwarded unchanged to ViewDataBinding, and the three views are stored exactly as
   * given.
   */
  protected DialogFragmentJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvJobList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvJobList = rvJobList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFragmentJobListBinding>inflateInternal(inflater, R.layout.dialog_fragment_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached tree that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogFragmentJobListBinding>inflateInternal(inflater, R.layout.dialog_fragment_job_list, null, false, component);
  }

  public static DialogFragmentJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view under this layout id and casts it to this
    // type.
    return (DialogFragmentJobListBinding)bind(component, view, R.layout.dialog_fragment_job_list);
  }
}
