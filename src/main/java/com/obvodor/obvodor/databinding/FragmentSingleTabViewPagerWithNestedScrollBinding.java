/*
 * Wraps the views of the fragment_single_tab_view_pager_with_nested_scroll layout. Apart from the
 * class name, fields, lookup order and checks match FragmentSingleTabViewPagerBinding; only the
 * inflated layout resource differs. bind looks up five child ids and throws naming the first one
 * that is absent. It stores the CoordinatorLayout root both as rootView and as
 * fragmentCoordinatorLayout.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvodor.obvodor.R;

public final class FragmentSingleTabViewPagerWithNestedScrollBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final AppBarLayout fragmentAppBar;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching by
   * id.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinatorLayout;

  @NonNull
  public final LinearLayoutCompat fragmentHidingLinearLayout;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Reached only from bind, after fab_search and the other four ids have resolved.
   */
  private FragmentSingleTabViewPagerWithNestedScrollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabSearch, @NonNull AppBarLayout fragmentAppBar,
      @NonNull CoordinatorLayout fragmentCoordinatorLayout,
      @NonNull LinearLayoutCompat fragmentHidingLinearLayout, @NonNull RecyclerView loadMoreView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fabSearch = fabSearch;
    this.fragmentAppBar = fragmentAppBar;
    this.fragmentCoordinatorLayout = fragmentCoordinatorLayout;
    this.fragmentHidingLinearLayout = fragmentHidingLinearLayout;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentSingleTabViewPagerWithNestedScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleTabViewPagerWithNestedScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over with attach set to false so that it provides layout params only; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_single_tab_view_pager_with_nested_scroll, parent, false);
    // attachToParent true with a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so on a missing view the root stays inside parent when bind
    // throws.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or one of the casts below throws ClassCastException.
   */
  @NonNull
  public static FragmentSingleTabViewPagerWithNestedScrollBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first null exits the block; if fab_search is absent nothing else is looked up, and the
    // message names fab_search even when loadMoreView is missing too.
    missingId: {
      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.fragment_app_bar;
      AppBarLayout fragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppBar == null) {
        break missingId;
      }

      // No lookup here, so id keeps the fragment_app_bar value until the next assignment
      // overwrites it.
      CoordinatorLayout fragmentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_hiding_linear_layout;
      LinearLayoutCompat fragmentHidingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHidingLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreView;
      RecyclerView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentSingleTabViewPagerWithNestedScrollBinding((CoordinatorLayout) rootView,
          fabSearch, fragmentAppBar, fragmentCoordinatorLayout, fragmentHidingLinearLayout,
          loadMoreView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
