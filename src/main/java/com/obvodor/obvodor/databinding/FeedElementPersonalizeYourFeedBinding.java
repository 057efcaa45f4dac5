/*
 * Holds typed references to ten views of the personalize-your-feed layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, which can also take a view that was
 * inflated elsewhere. bind resolves every required view once and only then builds the instance, so
 * no field is ever null afterwards. When a view is absent, no binding is made and the exception
 * names the missing id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.obvodor.R;

public final class FeedElementPersonalizeYourFeedBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; it is the very view given to
   * bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView chooseCategoryTextView;

  @NonNull
  public final ChipGroup chooseHashTagsChipGroup;

  @NonNull
  public final LinearLayoutCompat errorStatusLinearLayout;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final LinearLayoutCompat initiatedProcessLinearLayout;

  @NonNull
  public final ContentLoadingProgressBar noFeedIcons;

  @NonNull
  public final AppCompatTextView noFeedTitle;

  @NonNull
  public final LinearLayoutCompat primaryCatLinearLayout;

  @NonNull
  public final LinearLayoutCompat requestedStateLinearLayout;

  @NonNull
  public final LinearLayoutCompat successStatusLinearLayout;

  private FeedElementPersonalizeYourFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView chooseCategoryTextView,
      @NonNull ChipGroup chooseHashTagsChipGroup,
      @NonNull LinearLayoutCompat errorStatusLinearLayout, @NonNull MaterialButton followButton,
      @NonNull LinearLayoutCompat initiatedProcessLinearLayout,
      @NonNull ContentLoadingProgressBar noFeedIcons, @NonNull AppCompatTextView noFeedTitle,
      @NonNull LinearLayoutCompat primaryCatLinearLayout,
      @NonNull LinearLayoutCompat requestedStateLinearLayout,
      @NonNull LinearLayoutCompat successStatusLinearLayout) {
    this.rootView = rootView;
    this.chooseCategoryTextView = chooseCategoryTextView;
    this.chooseHashTagsChipGroup = chooseHashTagsChipGroup;
    this.errorStatusLinearLayout = errorStatusLinearLayout;
    this.followButton = followButton;
    this.initiatedProcessLinearLayout = initiatedProcessLinearLayout;
    this.noFeedIcons = noFeedIcons;
    this.noFeedTitle = noFeedTitle;
    this.primaryCatLinearLayout = primaryCatLinearLayout;
    this.requestedStateLinearLayout = requestedStateLinearLayout;
    this.successStatusLinearLayout = successStatusLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementPersonalizeYourFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout_* attributes into layout params,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementPersonalizeYourFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Passing parent still lets the root get layout params from it,
    // whereas attaching here would make inflate return parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.feed_element_personalize_your_feed, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementPersonalizeYourFeedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding that view's id; only a complete set of lookups returns from inside. Lookups run in
    // field order, so only the first missing view is reported: if the chip group and the follow
    // button are both absent, the message names choose_hash_tags_chip_group.
    missingId: {
      id = R.id.choose_category_text_view;
      // findChildViewById searches the root's descendants but not the root view itself.
      AppCompatTextView chooseCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryTextView == null) {
        break missingId;
      }

      id = R.id.choose_hash_tags_chip_group;
      ChipGroup chooseHashTagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseHashTagsChipGroup == null) {
        break missingId;
      }

      id = R.id.error_status_linear_layout;
      LinearLayoutCompat errorStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.follow_button;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.initiated_process_linear_layout;
      LinearLayoutCompat initiatedProcessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (initiatedProcessLinearLayout == null) {
        break missingId;
      }

      id = R.id.no_feed_icons;
      ContentLoadingProgressBar noFeedIcons = ViewBindings.findChildViewById(rootView, id);
      if (noFeedIcons == null) {
        break missingId;
      }

      id = R.id.no_feed_title;
      AppCompatTextView noFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeedTitle == null) {
        break missingId;
      }

      id = R.id.primary_cat_linear_layout;
      LinearLayoutCompat primaryCatLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryCatLinearLayout == null) {
        break missingId;
      }

      id = R.id.requested_state_linear_layout;
      LinearLayoutCompat requestedStateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestedStateLinearLayout == null) {
        break missingId;
      }

      id = R.id.success_status_linear_layout;
      LinearLayoutCompat successStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (successStatusLinearLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayoutCompat, even when
      // all ten children were found.
      return new FeedElementPersonalizeYourFeedBinding((LinearLayoutCompat) rootView,
          chooseCategoryTextView, chooseHashTagsChipGroup, errorStatusLinearLayout, followButton,
          initiatedProcessLinearLayout, noFeedIcons, noFeedTitle, primaryCatLinearLayout,
          requestedStateLinearLayout, successStatusLinearLayout);
    }
    // Reached only through a break; id is the first id whose lookup returned null, expanded to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
