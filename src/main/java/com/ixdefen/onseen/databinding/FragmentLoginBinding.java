/*
 * Exposes the views of fragment_login as public final fields, with static factories that inflate
 * that layout or wrap an already inflated tree. Inflation runs through
 * ViewDataBinding.inflateInternal and wrapping through ViewDataBinding.bind, both with
 * R.layout.fragment_login. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;

/**
 * Holds the close icon, title, url label, load progress bar and web view of fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once, from the views a subclass passes to the constructor.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final WebView webView;

  /**
   * A subclass must supply the five views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ProgressBar seekBar, TextView tvTitle, TextView tvUrl, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, a non-null root still provides layout parameters for the inflated
   * root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is attached to nothing.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a fragment_login view that already exists, using the default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
