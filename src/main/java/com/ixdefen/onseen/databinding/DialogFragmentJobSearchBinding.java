/*
 * Typed holder for the job search dialog layout. Its sixteen final fields cover the keyword,
 * location, country and employer name text fields with their labels, a Material Slider with two
 * radius text views, apply and reset buttons, a close icon, a heading and a barrier. A subclass
 * locates the views and passes them to the protected constructor, which only stores them. The
 * static inflate overloads inflate R.layout.dialog_fragment_job_search, bind attaches to an
 * existing view, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.ixdefen.onseen.R;

public abstract class DialogFragmentJobSearchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnResetFilter;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmployerName;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageView ivClose;

  /**
   * The one view type here from the Material Components library rather than from the platform or
   * AndroidX.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchJobs;

  @NonNull
  public final TextView tvSearchRadius;

  @NonNull
  public final TextView tvSearchRadiusTitle;

  /**
   * The parameters are in alphabetical order of field name. Four EditText and seven TextView
   * parameters sit in runs, so passing two of them in swapped order compiles silently but wires
   * the wrong views, for example etCountry with etEmployerName.
   */
  protected DialogFragmentJobSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatButton btnApply, AppCompatButton btnResetFilter,
      EditText etCountry, EditText etEmployerName, EditText etKeywords, EditText etLocation,
      ImageView ivClose, Slider slider, TextView tvCountry, TextView tvEmployerName,
      TextView tvKeywords, TextView tvLocation, TextView tvSearchJobs, TextView tvSearchRadius,
      TextView tvSearchRadiusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnApply = btnApply;
    this.btnResetFilter = btnResetFilter;
    this.etCountry = etCountry;
    this.etEmployerName = etEmployerName;
    this.etKeywords = etKeywords;
    this.etLocation = etLocation;
    this.ivClose = ivClose;
    this.slider = slider;
    this.tvCountry = tvCountry;
    this.tvEmployerName = tvEmployerName;
    this.tvKeywords = tvKeywords;
    this.tvLocation = tvLocation;
    this.tvSearchJobs = tvSearchJobs;
    this.tvSearchRadius = tvSearchRadius;
    this.tvSearchRadiusTitle = tvSearchRadiusTitle;
  }

  @NonNull
  public static DialogFragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout. With attachToRoot true the tree joins root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFragmentJobSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_job_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached tree that the caller must add through
    // getRoot().
    return ViewDataBinding.<DialogFragmentJobSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_job_search, null, false, component);
  }

  public static DialogFragmentJobSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentJobSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view under dialog_fragment_job_search and casts it to
    // this type.
    return (DialogFragmentJobSearchBinding)bind(component, view, R.layout.dialog_fragment_job_search);
  }
}
