/*
 * Gives typed access to the views of the dialog_fragment_event_code layout: a barrier, a button,
 * one text input, a close icon and three labels. Callers get an instance either by inflating the
 * layout through inflate or by wrapping an already inflated view through bind. Both paths go
 * through ViewDataBinding, which returns the binding for that layout id. The overloads without a
 * component take it from DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * overloads that accept one.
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

public abstract class DialogFragmentEventCodeBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor and public, so callers reach the views
   * without looking them up.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrivateCode;

  @NonNull
  public final TextView tvSearchJobs;

  /**
   * Only subclasses construct this, passing views they have already found and cast. The parameters
   * are in alphabetical order of field name, and _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected DialogFragmentEventCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton btnJoin, EditText etCode, ImageView ivClose, TextView tvCode,
      TextView tvPrivateCode, TextView tvSearchJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnJoin = btnJoin;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvCode = tvCode;
    this.tvPrivateCode = tvPrivateCode;
    this.tvSearchJobs = tvSearchJobs;
  }

  /**
   * root supplies layout parameters and, if attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static DialogFragmentEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal returns; the type argument casts it to
    // this class.
    return ViewDataBinding.<DialogFragmentEventCodeBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogFragmentEventCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEventCodeBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_code, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static DialogFragmentEventCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEventCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding for it; the cast assumes view
    // was inflated from dialog_fragment_event_code.
    return (DialogFragmentEventCodeBinding)bind(component, view, R.layout.dialog_fragment_event_code);
  }
}
