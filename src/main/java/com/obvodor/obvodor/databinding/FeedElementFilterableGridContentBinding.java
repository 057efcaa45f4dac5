/*
 * Binds feed_element_filterable_grid_content, a MaterialCardView root with a ChipGroup and a
 * GridLayout inside it, to typed fields. inflate builds the tree and hands its root to bind. bind
 * finds the chip group and then the grid by id, and stops with a NullPointerException naming the
 * first one missing. relaxingActivityCard holds the root card itself, so it equals getRoot's
 * result.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.obvodor.R;

public final class FeedElementFilterableGridContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup chipGroupLayout;

  /**
   * This is the platform android.widget.GridLayout, not an androidx one.
   */
  @NonNull
  public final GridLayout gridElementLayoutForFilter;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MaterialCardView relaxingActivityCard;

  private FeedElementFilterableGridContentBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup chipGroupLayout, @NonNull GridLayout gridElementLayoutForFilter,
      @NonNull MaterialCardView relaxingActivityCard) {
    this.rootView = rootView;
    this.chipGroupLayout = chipGroupLayout;
    this.gridElementLayoutForFilter = gridElementLayoutForFilter;
    this.relaxingActivityCard = relaxingActivityCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementFilterableGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementFilterableGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card root; attaching is done below only on request.
    View root = inflater.inflate(R.layout.feed_element_filterable_grid_content, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementFilterableGridContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only two ids are checked. If chip_group_layout is missing, the grid is never looked up and
    // its id is never assigned.
    missingId: {
      id = R.id.chip_group_layout;
      ChipGroup chipGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupLayout == null) {
        break missingId;
      }

      id = R.id.grid_element_layout_for_filter;
      GridLayout gridElementLayoutForFilter = ViewBindings.findChildViewById(rootView, id);
      if (gridElementLayoutForFilter == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so a root of another type throws
      // ClassCastException here.
      MaterialCardView relaxingActivityCard = (MaterialCardView) rootView;

      return new FeedElementFilterableGridContentBinding((MaterialCardView) rootView, chipGroupLayout,
          gridElementLayoutForFilter, relaxingActivityCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
