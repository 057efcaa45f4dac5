/*
 * Binds the all-experts layout: a CoordinatorLayout root holding an app bar, a container layout, a
 * RecyclerView and a swipe-refresh layout. inflate inflates the layout and calls bind. bind finds
 * the four descendants and reuses the root for the coordinator field. One call either yields a
 * binding with every field set or throws an exception naming the absent view.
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
import com.obvodor.obvodor.R;

public final class FragmentAllExpertBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fragmentAppBar;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself rather than by
   * lookup.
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
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentAllExpertBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fragmentAppBar, @NonNull CoordinatorLayout fragmentCoordinatorLayout,
      @NonNull LinearLayoutCompat fragmentHidingLinearLayout, @NonNull RecyclerView loadMoreView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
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

  @NonNull
  public static FragmentAllExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllExpertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_app_bar;
      AppBarLayout fragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppBar == null) {
        break missingId;
      }

      // Taken by casting rootView, with no lookup and no null check. The cast runs after the app
      // bar lookup and before the other three, so if the app bar is present, a root of the wrong
      // type throws ClassCastException before any later id is checked.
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

      // Reached only when all lookups succeeded. The same root appears both as rootView and as
      // fragmentCoordinatorLayout.
      return new FragmentAllExpertBinding((CoordinatorLayout) rootView, fragmentAppBar,
          fragmentCoordinatorLayout, fragmentHidingLinearLayout, loadMoreView, swipeContainer);
    }
    // Example: with the app bar and fragment_hiding_linear_layout found but loadMoreView absent,
    // id holds R.id.loadMoreView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
