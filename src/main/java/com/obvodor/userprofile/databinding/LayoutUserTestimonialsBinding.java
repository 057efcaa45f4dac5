/*
 * Binds the testimonial card layout, whose root is a MaterialCardView, to typed references for its
 * chip group, action button, share icon, text, rating bar and timestamp. inflate creates the view
 * and hands it to bind. bind resolves six children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root is exposed twice: through
 * getRoot and as the userTestimonialsMaterialCardView field.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.userprofile.R;

public final class LayoutUserTestimonialsBinding implements ViewBinding {
  /**
   * Top-level card of the layout; bind casts the given view to MaterialCardView, so the layout
   * must start with one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup feedBackComplimentLayout;

  @NonNull
  public final MaterialButton feedbackActionBt;

  @NonNull
  public final AppCompatImageView shareTestimonialBt;

  @NonNull
  public final AppCompatTextView testimonialsContentTextView;

  @NonNull
  public final AppCompatRatingBar testimonialsRatingBar;

  @NonNull
  public final AppCompatTextView testimonialsTimestamp;

  /**
   * The same object as rootView; bind assigns it from the root by cast, not by lookup, so it can
   * never cause a missing-ID error.
   */
  @NonNull
  public final MaterialCardView userTestimonialsMaterialCardView;

  /**
   * Private, so the only way to get an instance is through bind, once all lookups have succeeded.
   */
  private LayoutUserTestimonialsBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup feedBackComplimentLayout, @NonNull MaterialButton feedbackActionBt,
      @NonNull AppCompatImageView shareTestimonialBt,
      @NonNull AppCompatTextView testimonialsContentTextView,
      @NonNull AppCompatRatingBar testimonialsRatingBar,
      @NonNull AppCompatTextView testimonialsTimestamp,
      @NonNull MaterialCardView userTestimonialsMaterialCardView) {
    this.rootView = rootView;
    this.feedBackComplimentLayout = feedBackComplimentLayout;
    this.feedbackActionBt = feedbackActionBt;
    this.shareTestimonialBt = shareTestimonialBt;
    this.testimonialsContentTextView = testimonialsContentTextView;
    this.testimonialsRatingBar = testimonialsRatingBar;
    this.testimonialsTimestamp = testimonialsTimestamp;
    this.userTestimonialsMaterialCardView = userTestimonialsMaterialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTestimonialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the card itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_user_testimonials, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTestimonialsBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so the throw after the block can name the view that failed.
    int id;
    // A null from any lookup breaks out here and skips the return; only when all six are found is
    // the binding built.
    missingId: {
      id = R.id.feed_back_compliment_layout;
      ChipGroup feedBackComplimentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackComplimentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_action_bt;
      MaterialButton feedbackActionBt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActionBt == null) {
        break missingId;
      }

      id = R.id.share_testimonial_bt;
      AppCompatImageView shareTestimonialBt = ViewBindings.findChildViewById(rootView, id);
      if (shareTestimonialBt == null) {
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

      id = R.id.testimonials_timestamp;
      AppCompatTextView testimonialsTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsTimestamp == null) {
        break missingId;
      }

      // The card is the root, so no search is made; a root of another type fails here with
      // ClassCastException.
      MaterialCardView userTestimonialsMaterialCardView = (MaterialCardView) rootView;

      return new LayoutUserTestimonialsBinding((MaterialCardView) rootView,
          feedBackComplimentLayout, feedbackActionBt, shareTestimonialBt,
          testimonialsContentTextView, testimonialsRatingBar, testimonialsTimestamp,
          userTestimonialsMaterialCardView);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
