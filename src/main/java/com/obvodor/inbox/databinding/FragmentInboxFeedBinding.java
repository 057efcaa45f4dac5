/*
 * Binds the inbox feed layout, whose root is a CoordinatorLayout, to typed references, one of
 * which is a nested binding for an included layout. inflate creates the view tree and passes it to
 * bind. bind looks up each required child in order, then either builds the binding or throws with
 * the first missing id. The included layout is handed to
 * FeedElementPreviouslyContactedBinding.bind, so that type resolves its children, not this one.
 * Fields are final and are set only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
package com.obvodor.inbox.databinding;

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

import com.obvodor.inbox.R;

public final class FragmentInboxFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentCoordinatorLayout;

  @NonNull
  public final FeedElementPreviouslyContactedBinding includeLayoutFeedElementPreviouslyContacted;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayoutCompat topLayoutContainer;

  /**
   * Private so that instances exist only after bind has resolved every required view and the
   * nested binding.
   */
  private FragmentInboxFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentCoordinatorLayout,
      @NonNull FeedElementPreviouslyContactedBinding includeLayoutFeedElementPreviouslyContacted,
      @NonNull RecyclerView loadMoreView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull LinearLayoutCompat topLayoutContainer) {
    this.rootView = rootView;
    this.fragmentCoordinatorLayout = fragmentCoordinatorLayout;
    this.includeLayoutFeedElementPreviouslyContacted = includeLayoutFeedElementPreviouslyContacted;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
    this.topLayoutContainer = topLayoutContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while attaching stays a
    // separate, explicit step.
    View root = inflater.inflate(R.layout.fragment_inbox_feed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxFeedBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any missing-view check is reached.
      CoordinatorLayout fragmentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.include_layout_feed_element_previously_contacted;
      View includeLayoutFeedElementPreviouslyContacted = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFeedElementPreviouslyContacted == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does about its own children
      // happens before loadMoreView, swipe_container or top_layout_container are checked.
      FeedElementPreviouslyContactedBinding binding_includeLayoutFeedElementPreviouslyContacted = FeedElementPreviouslyContactedBinding.bind(includeLayoutFeedElementPreviouslyContacted);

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

      id = R.id.top_layout_container;
      LinearLayoutCompat topLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutContainer == null) {
        break missingId;
      }

      return new FragmentInboxFeedBinding((CoordinatorLayout) rootView, fragmentCoordinatorLayout,
          binding_includeLayoutFeedElementPreviouslyContacted, loadMoreView, swipeContainer,
          topLayoutContainer);
    }
    // id still holds the id from the step that broke out, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
