/*
 * Exposes the sixteen views of fragment_profile as typed, final fields. These are text views for
 * the name, the contact details and an edit action, eight EditTexts for job preferences, a
 * Material Slider with its radius label, and a save button. Callers get an instance through the
 * static inflate or bind methods. The overloads without a component look up DataBindingUtil's
 * default component and forward to the deprecated ones, which let ViewDataBinding build the
 * concrete subclass for the fragment_profile layout id. Nothing here reads or writes the views; it
 * only holds them.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.ixdefen.onseen.R;

/**
 * Holds the user summary, the job-search preference fields, the radius slider and the save button
 * of fragment_profile.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCertifications;

  @NonNull
  public final EditText etEducationLevel;

  @NonNull
  public final EditText etIndustry;

  @NonNull
  public final EditText etJobFunction;

  @NonNull
  public final EditText etJobType;

  @NonNull
  public final EditText etOccupation;

  @NonNull
  public final EditText etSalary;

  @NonNull
  public final EditText etSkill;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearchRadius;

  /**
   * The parameters are in alphabetical order by field name, from btnSave to tvSearchRadius, not in
   * layout order. A subclass must match each view to its parameter by position, and the many
   * same-typed EditText and TextView parameters would accept a swapped view without any error.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etCertifications, EditText etEducationLevel, EditText etIndustry,
      EditText etJobFunction, EditText etJobType, EditText etOccupation, EditText etSalary,
      EditText etSkill, Slider slider, TextView tvAddress, TextView tvEdit, TextView tvEmail,
      TextView tvName, TextView tvPhone, TextView tvSearchRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCertifications = etCertifications;
    this.etEducationLevel = etEducationLevel;
    this.etIndustry = etIndustry;
    this.etJobFunction = etJobFunction;
    this.etJobType = etJobType;
    this.etOccupation = etOccupation;
    this.etSalary = etSalary;
    this.etSkill = etSkill;
    this.slider = slider;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSearchRadius = tvSearchRadius;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends DataBindingUtil's default component, which stays null unless the app installs one.
    // With attachToRoot false the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are left for whoever later adds
    // it to a container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Works on a view tree that already exists and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
