/*
 * Wraps the fragment_on_boarding_with_feed layout, whose root is a CoordinatorLayout, and exposes
 * its header texts, a RecyclerView and a SwipeRefreshLayout as fields. Both inflate methods lead
 * into bind, which checks four child ids in order and throws with the name of the first missing
 * one. The root is exposed twice, through getRoot and as fragmentCoordinatorLayout, and both are
 * the same object.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentOnBoardingWithFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinatorLayout;

  @NonNull
  public final LinearLayoutCompat headerLl;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView headerText2;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentOnBoardingWithFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentCoordinatorLayout, @NonNull LinearLayoutCompat headerLl,
      @NonNull AppCompatTextView headerText1, @NonNull AppCompatTextView headerText2,
      @NonNull RecyclerView loadMoreView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fragmentCoordinatorLayout = fragmentCoordinatorLayout;
    this.headerLl = headerLl;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingWithFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingWithFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. A given parent only
    // supplies layout params until the addView call below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_with_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingWithFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the failed lookup for the message below. The order header_ll,
    // header_text1, header_text2, loadMoreView, swipe_container decides which id is reported when
    // several are missing.
    missingId: {
      // The root itself stands in for fragment_coordinator_layout, so no lookup or null check is
      // made for it. A root that is not a CoordinatorLayout throws ClassCastException here, before
      // any child is searched.
      CoordinatorLayout fragmentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.header_ll;
      LinearLayoutCompat headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.header_text1;
      AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.header_text2;
      AppCompatTextView headerText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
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

      return new FragmentOnBoardingWithFeedBinding((CoordinatorLayout) rootView,
          fragmentCoordinatorLayout, headerLl, headerText1, headerText2, loadMoreView,
          swipeContainer);
    }
    // getResourceName gives package:id/name; for example, the name ends in id/swipe_container when
    // the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
