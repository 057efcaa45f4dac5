/*
 * Holds typed references to the title and item container of the recently-contacted layout, whose
 * root is a ConstraintLayout. Both inflate overloads funnel into bind, which resolves both views
 * before building the instance, so neither field is null once it exists. A missing view yields a
 * NullPointerException naming its id.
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

public final class FeedElementRecentlyContactedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat feedItemContainer;

  @NonNull
  public final AppCompatTextView feedTitle;

  private FeedElementRecentlyContactedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat feedItemContainer, @NonNull AppCompatTextView feedTitle) {
    this.rootView = rootView;
    this.feedItemContainer = feedItemContainer;
    this.feedTitle = feedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementRecentlyContactedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementRecentlyContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root, not parent, reaches bind. Parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_element_recently_contacted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementRecentlyContactedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // feed_item_container is checked before feed_title, so if both are missing only
    // feed_item_container is reported.
    missingId: {
      id = R.id.feed_item_container;
      LinearLayoutCompat feedItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedItemContainer == null) {
        break missingId;
      }

      id = R.id.feed_title;
      AppCompatTextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      return new FeedElementRecentlyContactedBinding((ConstraintLayout) rootView, feedItemContainer,
          feedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
