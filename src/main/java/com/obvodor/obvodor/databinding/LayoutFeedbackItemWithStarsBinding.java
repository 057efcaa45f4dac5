/*
 * Wraps R.layout.layout_feedback_item_with_stars, exposing three AppCompatTextView children of its
 * ConstraintLayout root. inflate produces the tree and delegates to bind. bind checks the children
 * in the order date_time_tv, feedback_text_view, stars_tv before the constructor stores them.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

/**
 * Each field is assigned once from a successful lookup, so after construction none of them is
 * null.
 */
public final class LayoutFeedbackItemWithStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTimeTv;

  @NonNull
  public final AppCompatTextView feedbackTextView;

  @NonNull
  public final AppCompatTextView starsTv;

  private LayoutFeedbackItemWithStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTimeTv, @NonNull AppCompatTextView feedbackTextView,
      @NonNull AppCompatTextView starsTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.feedbackTextView = feedbackTextView;
    this.starsTv = starsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackItemWithStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackItemWithStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so bind always receives
    // the layout's root, not the parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_feedback_item_with_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackItemWithStarsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides the report when several children are absent. With both
    // feedback_text_view and stars_tv missing, the break happens at feedback_text_view, and only
    // that name appears.
    missingId: {
      id = R.id.date_time_tv;
      AppCompatTextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.feedback_text_view;
      AppCompatTextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.stars_tv;
      AppCompatTextView starsTv = ViewBindings.findChildViewById(rootView, id);
      if (starsTv == null) {
        break missingId;
      }

      // The three text views are stored as found. The ConstraintLayout cast throws
      // ClassCastException if the root is another type.
      return new LayoutFeedbackItemWithStarsBinding((ConstraintLayout) rootView, dateTimeTv,
          feedbackTextView, starsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
