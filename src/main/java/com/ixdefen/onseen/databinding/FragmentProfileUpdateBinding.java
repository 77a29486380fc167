/*
 * Offers typed access to the ten personal-information EditTexts and the save button of
 * fragment_profile_update: first and last name, email, phone, two street lines, country, city,
 * state and zip code. The static inflate methods create the views and the binding together, while
 * bind attaches a binding to views that were already inflated. Overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated versions, which call into
 * ViewDataBinding with this layout's id. The fields are final and assigned once.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds the personal-information fields and the save button of fragment_profile_update.
 */
public abstract class FragmentProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etStreet2;

  @NonNull
  public final EditText etZipCode;

  /**
   * The views arrive in alphabetical field order, with etStreet before etStreet2 and etZipCode
   * last, not in the slot order a subclass uses.
   */
  protected FragmentProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etCity, EditText etCountry, EditText etEmail, EditText etFirstName,
      EditText etLastName, EditText etPhone, EditText etState, EditText etStreet,
      EditText etStreet2, EditText etZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etStreet2 = etStreet2;
    this.etZipCode = etZipCode;
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built on its own and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, null, false, component);
  }

  public static FragmentProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile_update layout.
    return (FragmentProfileUpdateBinding)bind(component, view, R.layout.fragment_profile_update);
  }
}
