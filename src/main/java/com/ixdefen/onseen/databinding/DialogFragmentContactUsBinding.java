/*
 * Declares typed view fields for the contact-us dialog layout and the static ways to obtain a
 * binding for it. The layout holds six EditTexts (first name, last name, email, phone, subject and
 * message), seven TextViews, a submit button, a close image and a barrier. A subclass passes these
 * views into the protected constructor, which stores them unchanged. The inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the overloads that take one. Those overloads name R.layout.dialog_fragment_contact_us so that
 * ViewDataBinding returns the binding registered for that layout.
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

import com.ixdefen.onseen.R;

public abstract class DialogFragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearchJobs;

  @NonNull
  public final TextView tvSubject;

  /**
   * The parameters follow field declaration order, alphabetical within each view type. A subclass
   * must pass the views in exactly this order, because views of the same type can be swapped
   * without a compile error.
   */
  protected DialogFragmentContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatButton btnSubmit, EditText etEmail,
      EditText etFirstName, EditText etLastName, EditText etMessage, EditText etPhone,
      EditText etSubject, ImageView ivClose, TextView tvEmail, TextView tvFirstName,
      TextView tvLastName, TextView tvMessage, TextView tvPhone, TextView tvSearchJobs,
      TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
    this.etSubject = etSubject;
    this.ivClose = ivClose;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.tvSearchJobs = tvSearchJobs;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_contact_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the contact-us layout through DataBindingUtil and returns its
    // binding cast to this type.
    return ViewDataBinding.<DialogFragmentContactUsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_contact_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<DialogFragmentContactUsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_us, null, false, component);
  }

  public static DialogFragmentContactUsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFragmentContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call goes to ViewDataBinding's static bind(Object, View, int), not back to this method,
    // because the argument types and order differ from this method's (View, Object).
    return (DialogFragmentContactUsBinding)bind(component, view, R.layout.dialog_fragment_contact_us);
  }
}
