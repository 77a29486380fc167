/*
 * Typed holder for the message board fragment layout. Its final fields are a tab layout, a
 * ViewPager2, a swipe-to-refresh container and two ConstraintLayout guidelines. A subclass fills
 * them once through the protected constructor. The static inflate and bind overloads all reach
 * ViewDataBinding helpers with R.layout.fragment_board_message, and those without a component
 * argument take DataBindingUtil's default component.
 */
package com.ixdefen.onseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdefen.onseen.R;

public abstract class FragmentBoardMessageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters are in alphabetical order of field name. The two Guideline arguments are
   * adjacent and share a type, so passing them swapped would compile but exchange start and end.
   */
  protected FragmentBoardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, SwipeRefreshLayout swipeRefresh,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBoardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the board layout. With attachToRoot true the tree is added to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentBoardMessageBinding>inflateInternal(inflater, R.layout.fragment_board_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false give a detached tree, which the caller adds through
    // getRoot().
    return ViewDataBinding.<FragmentBoardMessageBinding>inflateInternal(inflater, R.layout.fragment_board_message, null, false, component);
  }

  public static FragmentBoardMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view under fragment_board_message and casts it to this
    // type.
    return (FragmentBoardMessageBinding)bind(component, view, R.layout.fragment_board_message);
  }
}
