/*
 * Binds the fragment_letterwise_replies layout, rooted at a RelativeLayout, to a list view, a
 * swipe container and a text view. inflate turns the layout into views and calls bind on the root.
 * bind looks each child up by id and builds the instance only if all three exist. If one is
 * missing, bind throws, naming the first absent id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentLetterwiseRepliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView loadMoreView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView writeYourReply;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only with every
   * view present.
   */
  private FragmentLetterwiseRepliesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView loadMoreView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull AppCompatTextView writeYourReply) {
    this.rootView = rootView;
    this.loadMoreView = loadMoreView;
    this.swipeContainer = swipeContainer;
    this.writeYourReply = writeYourReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentLetterwiseRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetterwiseRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens separately below. This
    // way bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_letterwise_replies, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetterwiseRepliesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id here is loadMoreView, in camel case, while the other two ids use underscores. A
      // layout that renames this id breaks the lookup.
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

      id = R.id.write_your_reply;
      AppCompatTextView writeYourReply = ViewBindings.findChildViewById(rootView, id);
      if (writeYourReply == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new FragmentLetterwiseRepliesBinding((RelativeLayout) rootView, loadMoreView,
          swipeContainer, writeYourReply);
    }
    // Turns the numeric id left from the failed lookup into a readable name. If swipe_container is
    // absent, for example, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
