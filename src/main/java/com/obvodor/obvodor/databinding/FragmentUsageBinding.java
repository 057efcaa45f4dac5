/*
 * Inflates the fragment_usage layout and keeps typed references to its FrameLayout root and four
 * child views: an AppBarLayout, a RecyclerView, a SwipeRefreshLayout and an AppCompatSpinner. Both
 * inflate overloads end in bind, which looks up each child by id, throws on the first one missing,
 * and only then calls the private constructor. Callers reach the tree through getRoot and the
 * public final fields, which are fixed once built.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentUsageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatSpinner timePresetSpinner;

  /**
   * Private, so every instance comes from bind, after each argument has been found non-null.
   */
  private FragmentUsageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView loadMoreView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull AppCompatSpinner timePresetSpinner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
    this.timePresetSpinner = timePresetSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // and the returned view is the layout's own root, which bind casts; attaching is done by hand
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.time_preset_spinner;
      AppCompatSpinner timePresetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timePresetSpinner == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUsageBinding((FrameLayout) rootView, appBarLayout, loadMoreView,
          swipeContainer, timePresetSpinner);
    }
    // getResourceName gives package:type/entry form, so if the first two lookups succeed and
    // swipe_container is missing, id holds R.id.swipe_container and the message ends in
    // id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
