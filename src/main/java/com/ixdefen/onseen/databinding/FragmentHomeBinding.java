/*
 * Exposes the views of fragment_home as public final fields, with static entry points that either
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home. Every bind overload ends in the
 * protected ViewDataBinding.bind with the same id, so the object returned is whatever subclass
 * DataBindingUtil builds for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdefen.onseen.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Holds the website card, announcement stack and contact button of fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and points into the root passed along with
   * it.
   */
  @NonNull
  public final Button btnContacts;

  @NonNull
  public final CardView cardViewWebsite;

  @NonNull
  public final CardStackView stackView;

  @NonNull
  public final TextView tvAppHashtag;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoAnnouncement;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Takes views already located by a subclass, in the alphabetical order of the field names;
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContacts, CardView cardViewWebsite, CardStackView stackView, TextView tvAppHashtag,
      TextView tvNext, TextView tvNoAnnouncement, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContacts = btnContacts;
    this.cardViewWebsite = cardViewWebsite;
    this.stackView = stackView;
    this.tvAppHashtag = tvAppHashtag;
    this.tvNext = tvNext;
    this.tvNoAnnouncement = tvNoAnnouncement;
    this.tvWebsite = tvWebsite;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is attached
   * to nothing.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
