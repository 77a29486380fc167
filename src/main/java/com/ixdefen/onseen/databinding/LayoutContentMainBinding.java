/*
 * Wraps layout_content_main in a plain view binding with no data binding lifecycle. inflate builds
 * the tree, bind finds each required child by id, and one constructor call stores them in final
 * fields. The lookups run in a fixed order, and the first absent view stops the search and raises
 * a NullPointerException that names its resource. getRoot returns the LinearLayout that holds the
 * rest.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdefen.onseen.R;

/**
 * A plain view binding for layout_content_main: the toolbar with its hamburger, back icon and
 * title, and the container that holds the current fragment.
 */
public final class LayoutContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ImageView ivBackUpBtn;

  @NonNull
  public final ImageView ivMenuHamburger;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private LayoutContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFragment, @NonNull ImageView ivBackUpBtn,
      @NonNull ImageView ivMenuHamburger, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.ivBackUpBtn = ivBackUpBtn;
    this.ivMenuHamburger = ivMenuHamburger;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added afterwards, so the parent supplies layout
    // parameters in both cases. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMainBinding bind(@NonNull View rootView) {
    // Each view is looked up by id under the root; a missing one names its id in the exception.
    int id;
    // The labelled block is left with break as soon as a lookup returns null. id then still holds
    // the id that failed, and only the success path reaches the return inside the block.
    missingId: {
      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.iv_back_up_btn;
      ImageView ivBackUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUpBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu_hamburger;
      ImageView ivMenuHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuHamburger == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutContentMainBinding((LinearLayout) rootView, containerFragment, ivBackUpBtn,
          ivMenuHamburger, toolbar, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar is reported by
    // its entry name, toolbar, rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
