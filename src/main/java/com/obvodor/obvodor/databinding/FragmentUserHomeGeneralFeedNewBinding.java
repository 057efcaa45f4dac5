/*
 * Inflates the fragment_user_home_general_feed_new layout and keeps typed references to its
 * LinearLayoutCompat root, a RecyclerView and a SwipeRefreshLayout. The inflate overloads produce
 * the view tree and pass it to bind, which finds both children by id and throws naming the first
 * missing one. Only then is the private constructor called, so both public fields are non-null.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentUserHomeGeneralFeedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentUserHomeGeneralFeedNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView loadMoreView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeGeneralFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeGeneralFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts; the parent, if given, only contributes layout params, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_home_general_feed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeGeneralFeedNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast assumes a LinearLayoutCompat root; a different root element throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentUserHomeGeneralFeedNewBinding((LinearLayoutCompat) rootView, loadMoreView,
          swipeContainer);
    }
    // For example, if loadMoreView is found but swipe_container is not, id holds
    // R.id.swipe_container and its package:id/swipe_container name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
