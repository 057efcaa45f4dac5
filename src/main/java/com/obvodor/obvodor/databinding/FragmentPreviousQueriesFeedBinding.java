/*
 * Binds the fragment_previous_queries_feed layout, rooted at a ConstraintLayout, to an
 * AppBarLayout, a RecyclerView and a SwipeRefreshLayout. The inflate overloads end in bind, which
 * resolves the three IDs in order. It builds the binding, whose fields are all final, only when
 * all three views are present.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentPreviousQueriesFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentPreviousQueriesFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView loadMoreView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousQueriesFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousQueriesFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. If attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_previous_queries_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousQueriesFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The field loadMoreView is typed as a RecyclerView. A view with this ID of any other class
      // would fail the cast at assignment.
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

      // A root that is not a ConstraintLayout ends in ClassCastException here, even though all
      // three children were found.
      return new FragmentPreviousQueriesFeedBinding((ConstraintLayout) rootView, appBarLayout,
          loadMoreView, swipeContainer);
    }
    // Example: with app_bar_layout present but loadMoreView missing, the message names
    // loadMoreView, and swipe_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
