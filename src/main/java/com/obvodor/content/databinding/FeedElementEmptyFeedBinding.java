/*
 * View binding for the feed_element_empty_feed layout: a ConstraintLayout root with a title, an
 * icon, a text and an action button. inflate creates the layout and passes it to bind, which finds
 * each child by id and builds the binding only when all four exist. A missing view makes bind
 * throw NullPointerException naming the first absent id.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvodor.content.R;

public final class FeedElementEmptyFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noFeedTitle;

  @NonNull
  public final AppCompatImageView noFeedIcons;

  @NonNull
  public final AppCompatTextView noFeedTextView;

  @NonNull
  public final AppCompatButton noFeedActionButton;

  private FeedElementEmptyFeedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView noFeedTitle, @NonNull AppCompatImageView noFeedIcons, @NonNull AppCompatTextView noFeedTextView, @NonNull AppCompatButton noFeedActionButton) {
    this.rootView = rootView;
    this.noFeedTitle = noFeedTitle;
    this.noFeedIcons = noFeedIcons;
    this.noFeedTextView = noFeedTextView;
    this.noFeedActionButton = noFeedActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementEmptyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root tag's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementEmptyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the returned root is
    // the layout's own view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_element_empty_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementEmptyFeedBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so after a break it names the missing view; the labeled
    // block lets each failed lookup jump straight to the throw.
    missingId: {
      id = R.id.no_feed_title;
      AppCompatTextView noFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeedTitle == null) {
        break missingId;
      }

      id = R.id.no_feed_icons;
      AppCompatImageView noFeedIcons = ViewBindings.findChildViewById(rootView, id);
      if (noFeedIcons == null) {
        break missingId;
      }

      id = R.id.no_feed_text_view;
      AppCompatTextView noFeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFeedTextView == null) {
        break missingId;
      }

      id = R.id.no_feed_action_button;
      AppCompatButton noFeedActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noFeedActionButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other view type fails
      // with ClassCastException.
      return new FeedElementEmptyFeedBinding((ConstraintLayout) rootView, noFeedTitle, noFeedIcons, noFeedTextView, noFeedActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
