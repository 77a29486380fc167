/*
 * Gives typed access to the nine views of the dialog_fragment_event_search layout: a barrier, two
 * buttons, two text inputs, a close icon and three labels. An instance comes from inflate, which
 * builds the view tree, or from bind, which wraps an existing tree from the same layout. Both
 * paths hand R.layout.dialog_fragment_event_search to ViewDataBinding. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent and forward to the deprecated ones.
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

public abstract class DialogFragmentEventSearchBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null and is set once by the constructor.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnResetFilter;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvSearchJobs;

  /**
   * Fields arrive in alphabetical order of name. btnApply and btnResetFilter, and likewise
   * etCountry and etKeywords, are neighbours of the same type, so a subclass that swapped them
   * would still compile.
   */
  protected DialogFragmentEventSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatButton btnApply, AppCompatButton btnResetFilter,
      EditText etCountry, EditText etKeywords, ImageView ivClose, TextView tvCountry,
      TextView tvKeywords, TextView tvSearchJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnApply = btnApply;
    this.btnResetFilter = btnResetFilter;
    this.etCountry = etCountry;
    this.etKeywords = etKeywords;
    this.ivClose = ivClose;
    this.tvCountry = tvCountry;
    this.tvKeywords = tvKeywords;
    this.tvSearchJobs = tvSearchJobs;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here to this type.
    return ViewDataBinding.<DialogFragmentEventSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the result.
   */
  @NonNull
  public static DialogFragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEventSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static DialogFragmentEventSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEventSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding for this layout id; the cast assumes view came from that
    // layout.
    return (DialogFragmentEventSearchBinding)bind(component, view, R.layout.dialog_fragment_event_search);
  }
}
