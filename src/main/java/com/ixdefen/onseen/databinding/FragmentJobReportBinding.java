/*
 * Exposes the six views of fragment_job_report as public final fields, with static factories that
 * inflate the layout or wrap one already inflated. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping through ViewDataBinding.bind, both keyed by
 * R.layout.fragment_job_report. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds the reason, comment and captcha fields and the two buttons of fragment_job_report.
 */
public abstract class FragmentJobReportBinding extends ViewDataBinding {
  /**
   * Each field is final, assigned once in the constructor from a view inside the bound root.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReportJob;

  @NonNull
  public final EditText etCaptchaCode;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivCaptchaCode;

  /**
   * Views arrive in the alphabetical order of the field names, and a subclass must pass them in
   * exactly this order.
   */
  protected FragmentJobReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnReportJob, EditText etCaptchaCode, EditText etNotes,
      EditText etReason, ImageView ivCaptchaCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReportJob = btnReportJob;
    this.etCaptchaCode = etCaptchaCode;
    this.etNotes = etNotes;
    this.etReason = etReason;
    this.ivCaptchaCode = ivCaptchaCode;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, when it is non-null, only for layout
   * parameters.
   */
  @NonNull
  public static FragmentJobReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobReportBinding>inflateInternal(inflater, R.layout.fragment_job_report, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so nothing is attached and no parent-derived layout parameters are applied.
   */
  @NonNull
  public static FragmentJobReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobReportBinding>inflateInternal(inflater, R.layout.fragment_job_report, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_job_report view, using the default component.
   */
  public static FragmentJobReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_job_report layout.
    return (FragmentJobReportBinding)bind(component, view, R.layout.fragment_job_report);
  }
}
