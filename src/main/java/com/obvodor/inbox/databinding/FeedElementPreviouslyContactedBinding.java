/*
 * Holds typed references to the feed_element_previously_contacted layout: a LinearLayoutCompat
 * container and a title text under a ConstraintLayout root. inflate builds the layout and passes
 * it to bind, which finds both children by ID or throws, so a returned binding never has a null
 * field.
 */
package com.obvodor.inbox.databinding;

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
import com.obvodor.inbox.R;

public final class FeedElementPreviouslyContactedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat feedItemContainer;

  @NonNull
  public final AppCompatTextView feedTitle;

  private FeedElementPreviouslyContactedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat feedItemContainer, @NonNull AppCompatTextView feedTitle) {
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
  public static FeedElementPreviouslyContactedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementPreviouslyContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is attached by addView below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_element_previously_contacted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementPreviouslyContactedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break names the first missing child; if only the
    // container is present, that is feed_title.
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

      return new FeedElementPreviouslyContactedBinding((ConstraintLayout) rootView, feedItemContainer, feedTitle);
    }
    // getResourceName turns the int ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
