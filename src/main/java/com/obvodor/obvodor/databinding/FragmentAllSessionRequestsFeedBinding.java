/*
 * Binds the session-requests feed layout: a LinearLayoutCompat root with a RecyclerView and a
 * swipe-refresh layout inside it. inflate inflates the layout and calls bind, which looks both
 * views up and returns an instance only when both exist.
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

public final class FragmentAllSessionRequestsFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentAllSessionRequestsFeedBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentAllSessionRequestsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSessionRequestsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent=true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_session_requests_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up loadMoreView first, then swipe_container. The first absent one is reported, and the
   * second is not checked.
   */
  @NonNull
  public static FragmentAllSessionRequestsFeedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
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

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentAllSessionRequestsFeedBinding((LinearLayoutCompat) rootView, loadMoreView,
          swipeContainer);
    }
    // Example: if loadMoreView is found but swipe_container is not, id holds R.id.swipe_container
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
