/*
 * Binds one rating row: a constraint layout with a count text, a progress bar and a type text. It
 * can be inflated on its own, and LayoutRatingGraphBinding also calls its bind once for each of
 * the five rows. In that nested use, a missing view here surfaces as an exception thrown from
 * inside the graph's bind. bind finds the three children in a fixed order and builds an immutable
 * binding from them.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutSingleStarVerticleProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView numberOfStars;

  @NonNull
  public final ContentLoadingProgressBar singleStarRatingProgressBar;

  @NonNull
  public final AppCompatTextView singleStarType;

  private LayoutSingleStarVerticleProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView numberOfStars,
      @NonNull ContentLoadingProgressBar singleStarRatingProgressBar,
      @NonNull AppCompatTextView singleStarType) {
    this.rootView = rootView;
    this.numberOfStars = numberOfStars;
    this.singleStarRatingProgressBar = singleStarRatingProgressBar;
    this.singleStarType = singleStarType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleStarVerticleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleStarVerticleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; it is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_star_verticle_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleStarVerticleProgressBarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked count text, progress bar, then type text; the first one missing is
      // the one reported.
      id = R.id.number_of_stars;
      AppCompatTextView numberOfStars = ViewBindings.findChildViewById(rootView, id);
      if (numberOfStars == null) {
        break missingId;
      }

      id = R.id.single_star_rating_progress_bar;
      // findChildViewById is generic, so its result is assigned without a written cast. A view of
      // another type under this id would fail with ClassCastException at this assignment.
      ContentLoadingProgressBar singleStarRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (singleStarRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.single_star_type;
      AppCompatTextView singleStarType = ViewBindings.findChildViewById(rootView, id);
      if (singleStarType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, for example
      // when a graph row's id labels some other view type.
      return new LayoutSingleStarVerticleProgressBarBinding((ConstraintLayout) rootView,
          numberOfStars, singleStarRatingProgressBar, singleStarType);
    }
    // Names the last id tried, which is the missing one, so the error inside a graph row points to
    // the exact inner view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
