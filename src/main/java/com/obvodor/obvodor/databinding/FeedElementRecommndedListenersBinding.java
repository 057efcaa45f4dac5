/*
 * Holds typed references to the title and the listener container of the recommended-listeners
 * layout, whose root is a ConstraintLayout. Callers inflate through either overload or pass an
 * existing view to bind. bind resolves both children before calling the private constructor, so a
 * binding always has non-null fields, and a missing child raises a NullPointerException naming it.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FeedElementRecommndedListenersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView feedTitleTv;

  @NonNull
  public final LinearLayoutCompat recommendListenersContainer;

  private FeedElementRecommndedListenersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView feedTitleTv,
      @NonNull LinearLayoutCompat recommendListenersContainer) {
    this.rootView = rootView;
    this.feedTitleTv = feedTitleTv;
    this.recommendListenersContainer = recommendListenersContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementRecommndedListenersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementRecommndedListenersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is bound. When attachToParent is true,
    // the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.feed_element_recommnded_listeners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementRecommndedListenersBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // Lookups search only below rootView; the first null result breaks to the throw with id naming
    // that view.
    missingId: {
      id = R.id.feed_title_tv;
      AppCompatTextView feedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (feedTitleTv == null) {
        break missingId;
      }

      id = R.id.recommend_listeners_container;
      LinearLayoutCompat recommendListenersContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendListenersContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the passed view is not a ConstraintLayout.
      return new FeedElementRecommndedListenersBinding((ConstraintLayout) rootView, feedTitleTv,
          recommendListenersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
