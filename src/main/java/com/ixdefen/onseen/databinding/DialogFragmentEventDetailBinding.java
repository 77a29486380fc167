/*
 * Holds typed references to the nine views of the dialog_fragment_event_detail layout: a barrier,
 * one button, a close icon and six text views. An instance comes from inflate, which creates the
 * view tree, or from bind, which wraps a view already inflated from that layout. Both rely on
 * ViewDataBinding to return the matching binding for R.layout.dialog_fragment_event_detail. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated ones
 * that accept it.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

public abstract class DialogFragmentEventDetailBinding extends ViewDataBinding {
  /**
   * Fields are final and non-null, assigned once in the constructor from views the subclass has
   * already located.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSearchJobs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass that has found and cast the views can build this. The parameters
   * run alphabetically by field name rather than in layout order.
   */
  protected DialogFragmentEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatButton btnClose, ImageView ivClose,
      TextView tvAddress, TextView tvDate, TextView tvDescription, TextView tvSearchJobs,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvSearchJobs = tvSearchJobs;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new view is also
   * added to it.
   */
  @NonNull
  public static DialogFragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, which the type argument
    // casts to this class.
    return ViewDataBinding.<DialogFragmentEventDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static DialogFragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEventDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must come from the event detail layout
   * for the cast to succeed.
   */
  public static DialogFragmentEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEventDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can select the binding for it.
    return (DialogFragmentEventDetailBinding)bind(component, view, R.layout.dialog_fragment_event_detail);
  }
}
