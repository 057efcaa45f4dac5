/*
 * Exposes the children of R.layout.layout_feedback_recieved, a MaterialCardView root holding a
 * ChipGroup, two AppCompatTextViews and an AppCompatRatingBar. inflate produces the view tree and
 * passes its root to bind, which checks the four children in turn and throws on the first one
 * absent. userTestimonialsMaterialCardView is not a child but the root itself, so it and getRoot
 * return the same object.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.obvodor.R;

public final class LayoutFeedbackRecievedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup feedBackComplimentLayout;

  @NonNull
  public final AppCompatTextView feedbackReceivedTxt;

  @NonNull
  public final AppCompatTextView testimonialsContentTextView;

  @NonNull
  public final AppCompatRatingBar testimonialsRatingBar;

  /**
   * bind assigns this from the cast root, so it refers to the same card as rootView.
   */
  @NonNull
  public final MaterialCardView userTestimonialsMaterialCardView;

  private LayoutFeedbackRecievedBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup feedBackComplimentLayout, @NonNull AppCompatTextView feedbackReceivedTxt,
      @NonNull AppCompatTextView testimonialsContentTextView,
      @NonNull AppCompatRatingBar testimonialsRatingBar,
      @NonNull MaterialCardView userTestimonialsMaterialCardView) {
    this.rootView = rootView;
    this.feedBackComplimentLayout = feedBackComplimentLayout;
    this.feedbackReceivedTxt = feedbackReceivedTxt;
    this.testimonialsContentTextView = testimonialsContentTextView;
    this.testimonialsRatingBar = testimonialsRatingBar;
    this.userTestimonialsMaterialCardView = userTestimonialsMaterialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the card is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackRecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so that root stays the card itself. Inflating with
    // attach on would return the parent, which could fail the MaterialCardView cast in bind.
    View root = inflater.inflate(R.layout.layout_feedback_recieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackRecievedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The four lookups run in order. For example, if the chip group and feedback_received_txt
    // exist but testimonials_content_text_view does not, id is left at that third id and the
    // message names it.
    missingId: {
      id = R.id.feed_back_compliment_layout;
      ChipGroup feedBackComplimentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackComplimentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_received_txt;
      AppCompatTextView feedbackReceivedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReceivedTxt == null) {
        break missingId;
      }

      id = R.id.testimonials_content_text_view;
      AppCompatTextView testimonialsContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsContentTextView == null) {
        break missingId;
      }

      id = R.id.testimonials_rating_bar;
      AppCompatRatingBar testimonialsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsRatingBar == null) {
        break missingId;
      }

      // This is taken from the root rather than searched for, so it cannot be missing and has no
      // null check. A root of another type throws ClassCastException here.
      MaterialCardView userTestimonialsMaterialCardView = (MaterialCardView) rootView;

      return new LayoutFeedbackRecievedBinding((MaterialCardView) rootView,
          feedBackComplimentLayout, feedbackReceivedTxt, testimonialsContentTextView,
          testimonialsRatingBar, userTestimonialsMaterialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
