/*
 * Inflates or wraps the layout_ask_for_feedback_for_healer layout and holds typed references to
 * its title text, rating bar and an included divider. The divider is kept as its own
 * ViewFeedElementDividerBinding, not as a plain View. inflate passes the inflated root to bind.
 * bind first treats the root itself as askForRatingLayout, then looks up the remaining children in
 * order and either builds the binding or throws with the name of the missing id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.content.databinding.ViewFeedElementDividerBinding;
import com.obvodor.obvodor.R;

public final class LayoutAskForFeedbackForHealerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as askForRatingLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout askForRatingLayout;

  /**
   * A nested binding created from the included divider's root view, so callers reach the divider's
   * own children through it.
   */
  @NonNull
  public final ViewFeedElementDividerBinding horizontalDivider2;

  @NonNull
  public final AppCompatTextView provideFeedbackTitle;

  @NonNull
  public final AppCompatRatingBar starRatingBar;

  private LayoutAskForFeedbackForHealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout askForRatingLayout,
      @NonNull ViewFeedElementDividerBinding horizontalDivider2,
      @NonNull AppCompatTextView provideFeedbackTitle,
      @NonNull AppCompatRatingBar starRatingBar) {
    this.rootView = rootView;
    this.askForRatingLayout = askForRatingLayout;
    this.horizontalDivider2 = horizontalDivider2;
    this.provideFeedbackTitle = provideFeedbackTitle;
    this.starRatingBar = starRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskForFeedbackForHealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskForFeedbackForHealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the check below, not by the inflater, and a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ask_for_feedback_for_healer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskForFeedbackForHealerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    ConstraintLayout askForRatingLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.horizontal_divider2;
      // Looked up as a plain View because the next step wraps it in the divider's own binding.
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      // Runs only once the divider view exists; its inner views are resolved by that binding's
      // bind call.
      ViewFeedElementDividerBinding binding_horizontalDivider2 = ViewFeedElementDividerBinding.bind(horizontalDivider2);

      id = R.id.provide_feedback_title;
      AppCompatTextView provideFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (provideFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.star_rating_bar;
      AppCompatRatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      // rootView and askForRatingLayout are passed as the same view, so both fields point at the
      // layout root.
      return new LayoutAskForFeedbackForHealerBinding((ConstraintLayout) rootView,
          askForRatingLayout, binding_horizontalDivider2, provideFeedbackTitle, starRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
