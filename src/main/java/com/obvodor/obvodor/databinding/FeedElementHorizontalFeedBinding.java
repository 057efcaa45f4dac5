/*
 * Binds feed_element_horizontal_feed, a MaterialCardView root holding a FrameLayout, a title text
 * view and a Chip, to typed fields. inflate creates the tree, attaching it to a parent only on
 * request, then hands the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one absent. relaxingActivityCard is the root card itself
 * rather than a child.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.obvodor.obvodor.R;

public final class FeedElementHorizontalFeedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout horizontalFeedFrameLayout;

  @NonNull
  public final AppCompatTextView horizontalFeedTitle;

  /**
   * Typed as a Material Chip, so chip calls work on it without a cast.
   */
  @NonNull
  public final Chip horizontalViewAllButton;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MaterialCardView relaxingActivityCard;

  private FeedElementHorizontalFeedBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout horizontalFeedFrameLayout,
      @NonNull AppCompatTextView horizontalFeedTitle, @NonNull Chip horizontalViewAllButton,
      @NonNull MaterialCardView relaxingActivityCard) {
    this.rootView = rootView;
    this.horizontalFeedFrameLayout = horizontalFeedFrameLayout;
    this.horizontalFeedTitle = horizontalFeedTitle;
    this.horizontalViewAllButton = horizontalViewAllButton;
    this.relaxingActivityCard = relaxingActivityCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementHorizontalFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementHorizontalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.feed_element_horizontal_feed, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementHorizontalFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message. If horizontal_feed_title and horizontal_view_all_button were
    // both absent, the title's id is reported, because the block is left at the first null.
    missingId: {
      id = R.id.horizontal_feed_frame_layout;
      FrameLayout horizontalFeedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFeedFrameLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_feed_title;
      AppCompatTextView horizontalFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFeedTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_view_all_button;
      Chip horizontalViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewAllButton == null) {
        break missingId;
      }

      // Cast from the root, not found by id, so it cannot be missing; a non-MaterialCardView root
      // throws ClassCastException.
      MaterialCardView relaxingActivityCard = (MaterialCardView) rootView;

      return new FeedElementHorizontalFeedBinding((MaterialCardView) rootView,
          horizontalFeedFrameLayout, horizontalFeedTitle, horizontalViewAllButton,
          relaxingActivityCard);
    }
    // Names the resource of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
