/*
 * Binds the session feedback layout: a star rating bar, status and prompt texts, an image, a text
 * field and its layout, a submit button and three guidelines. inflate creates the tree unattached,
 * optionally adds it to parent, and passes its root to bind. bind first takes the root as
 * feedbackRootLayout, then resolves ten children in a fixed sequence, and returns a holder only
 * when all of them are found. The first missing id ends binding with a NullPointerException that
 * names it. Callers then reach every view through the holder's final fields.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.healing.R;

@SuppressWarnings("ALL")
public final class FragmentHealingSessionFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns both from the single root view.
   */
  @NonNull
  public final ConstraintLayout feedbackRootLayout;

  @NonNull
  public final AppCompatRatingBar feedbackStarRatingBar;

  @NonNull
  public final AppCompatTextView feedbackStatusTv;

  @NonNull
  public final TextInputLayout feedbackTextFieldLayout;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final Guideline guidelineTop2;

  @NonNull
  public final Guideline guidelineTop3;

  @NonNull
  public final AppCompatTextView howWasSession;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextInputEditText longFeedback;

  @NonNull
  public final AppCompatButton submitFeedbackButton;

  private FragmentHealingSessionFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedbackRootLayout,
      @NonNull AppCompatRatingBar feedbackStarRatingBar,
      @NonNull AppCompatTextView feedbackStatusTv,
      @NonNull TextInputLayout feedbackTextFieldLayout, @NonNull Guideline guidelineTop1,
      @NonNull Guideline guidelineTop2, @NonNull Guideline guidelineTop3,
      @NonNull AppCompatTextView howWasSession, @NonNull ShapeableImageView imageView,
      @NonNull TextInputEditText longFeedback, @NonNull AppCompatButton submitFeedbackButton) {
    this.rootView = rootView;
    this.feedbackRootLayout = feedbackRootLayout;
    this.feedbackStarRatingBar = feedbackStarRatingBar;
    this.feedbackStatusTv = feedbackStatusTv;
    this.feedbackTextFieldLayout = feedbackTextFieldLayout;
    this.guidelineTop1 = guidelineTop1;
    this.guidelineTop2 = guidelineTop2;
    this.guidelineTop3 = guidelineTop3;
    this.howWasSession = howWasSession;
    this.imageView = imageView;
    this.longFeedback = longFeedback;
    this.submitFeedbackButton = submitFeedbackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealingSessionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealingSessionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflater returns this layout's root; it is attached
    // to parent only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_healing_session_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealingSessionFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This view comes from rootView by a cast rather than a lookup, so it always exists once the
      // cast succeeds. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before any id is checked.
      ConstraintLayout feedbackRootLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, and only the first missing id is reported. If both the rating
      // bar and the submit button are absent, the exception names feedback_star_rating_bar.
      id = R.id.feedback_star_rating_bar;
      AppCompatRatingBar feedbackStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarRatingBar == null) {
        break missingId;
      }

      id = R.id.feedback_status_tv;
      AppCompatTextView feedbackStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusTv == null) {
        break missingId;
      }

      id = R.id.feedback_text_field_layout;
      TextInputLayout feedbackTextFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextFieldLayout == null) {
        break missingId;
      }

      // The three guidelines are required just like the visible views. Removing any of them from
      // the layout makes bind throw, even though nothing visible changes.
      id = R.id.guideline_top_1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = R.id.guideline_top_2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.guideline_top_3;
      Guideline guidelineTop3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop3 == null) {
        break missingId;
      }

      id = R.id.how_was_session;
      AppCompatTextView howWasSession = ViewBindings.findChildViewById(rootView, id);
      if (howWasSession == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // longFeedback is resolved by its own id, independently of the feedback_text_field_layout
      // found above; each must be present.
      id = R.id.long_feedback;
      TextInputEditText longFeedback = ViewBindings.findChildViewById(rootView, id);
      if (longFeedback == null) {
        break missingId;
      }

      id = R.id.submit_feedback_button;
      AppCompatButton submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (three
      // Guidelines, two AppCompatTextViews), so a swap would still compile but bind the wrong view
      // to a field.
      return new FragmentHealingSessionFeedbackBinding((ConstraintLayout) rootView, feedbackRootLayout,
          feedbackStarRatingBar, feedbackStatusTv, feedbackTextFieldLayout, guidelineTop1,
          guidelineTop2, guidelineTop3, howWasSession, imageView, longFeedback, submitFeedbackButton);
    }
    // This code is reached after any break, and id then still holds the id whose lookup returned
    // null. For example, it holds R.id.long_feedback if every earlier view was found but the edit
    // text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
