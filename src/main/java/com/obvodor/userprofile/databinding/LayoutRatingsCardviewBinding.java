/*
 * Binds a rating card: a constraint layout holding a star image, three text views and a nested
 * rating graph. inflate builds the layout and passes its root to bind. bind resolves each child by
 * id in a fixed order and binds the graph through LayoutRatingGraphBinding.bind, which in turn
 * binds five per-star rows. A missing view anywhere in that tree aborts with an exception naming
 * its id. Fields are final and are set only through the private constructor.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutRatingsCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faqStarRating;

  /**
   * Nested binding for the included graph; its five rows are reached through this binding's own
   * fields.
   */
  @NonNull
  public final LayoutRatingGraphBinding includeRatingGraph;

  @NonNull
  public final AppCompatTextView tvOverallRatings;

  @NonNull
  public final AppCompatTextView tvTotalHealingHour;

  @NonNull
  public final AppCompatTextView tvTotalReviewCount;

  private LayoutRatingsCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView faqStarRating,
      @NonNull LayoutRatingGraphBinding includeRatingGraph,
      @NonNull AppCompatTextView tvOverallRatings, @NonNull AppCompatTextView tvTotalHealingHour,
      @NonNull AppCompatTextView tvTotalReviewCount) {
    this.rootView = rootView;
    this.faqStarRating = faqStarRating;
    this.includeRatingGraph = includeRatingGraph;
    this.tvOverallRatings = tvOverallRatings;
    this.tvTotalHealingHour = tvTotalHealingHour;
    this.tvTotalReviewCount = tvTotalReviewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingsCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ratings_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingsCardviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in this order, and the first one missing is the one named in the
      // exception.
      id = R.id.faq_star_rating;
      AppCompatImageView faqStarRating = ViewBindings.findChildViewById(rootView, id);
      if (faqStarRating == null) {
        break missingId;
      }

      id = R.id.include_ratingGraph;
      View includeRatingGraph = ViewBindings.findChildViewById(rootView, id);
      if (includeRatingGraph == null) {
        break missingId;
      }
      // Binding the include resolves the whole graph subtree right away. The view with this id
      // must be the graph's LinearLayoutCompat root, because LayoutRatingGraphBinding.bind casts
      // the view it receives.
      LayoutRatingGraphBinding binding_includeRatingGraph = LayoutRatingGraphBinding.bind(includeRatingGraph);

      id = R.id.tv_overall_ratings;
      AppCompatTextView tvOverallRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRatings == null) {
        break missingId;
      }

      id = R.id.tv_total_healingHour;
      AppCompatTextView tvTotalHealingHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHealingHour == null) {
        break missingId;
      }

      id = R.id.tv_total_review_count;
      AppCompatTextView tvTotalReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReviewCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutRatingsCardviewBinding((ConstraintLayout) rootView, faqStarRating,
          binding_includeRatingGraph, tvOverallRatings, tvTotalHealingHour, tvTotalReviewCount);
    }
    // The id is the last one assigned before the break, so the message names the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
