/*
 * Binds feed_element_filter_content, a MaterialCardView root holding an icon, a text view and a
 * FrameLayout, to typed fields. inflate creates the tree and passes its root to bind. bind checks
 * filter_type_icon, filter_type_text_view and frame_layout in that order and throws a
 * NullPointerException naming the first one absent. relaxingActivityCard is the root itself, cast,
 * so it and getRoot return the same card.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class FeedElementFilterContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView filterTypeIcon;

  @NonNull
  public final AppCompatTextView filterTypeTextView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Same object as rootView, not a separate card inside the layout.
   */
  @NonNull
  public final MaterialCardView relaxingActivityCard;

  private FeedElementFilterContentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView filterTypeIcon, @NonNull AppCompatTextView filterTypeTextView,
      @NonNull FrameLayout frameLayout, @NonNull MaterialCardView relaxingActivityCard) {
    this.rootView = rootView;
    this.filterTypeIcon = filterTypeIcon;
    this.filterTypeTextView = filterTypeTextView;
    this.frameLayout = frameLayout;
    this.relaxingActivityCard = relaxingActivityCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's MaterialCardView root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.feed_element_filter_content, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementFilterContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_type_icon;
      AppCompatImageView filterTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeIcon == null) {
        break missingId;
      }

      id = R.id.filter_type_text_view;
      AppCompatTextView filterTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTextView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, so no missing-view check applies. A root that
      // is not a MaterialCardView throws ClassCastException here, before anything is built.
      MaterialCardView relaxingActivityCard = (MaterialCardView) rootView;

      return new FeedElementFilterContentBinding((MaterialCardView) rootView, filterTypeIcon,
          filterTypeTextView, frameLayout, relaxingActivityCard);
    }
    // With only frame_layout absent, the first two lookups succeed and id is frame_layout's when
    // the block is left, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
