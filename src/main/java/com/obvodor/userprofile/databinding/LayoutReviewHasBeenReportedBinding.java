/*
 * Binds a constraint layout that holds an image view and a text view, with the same flow as the
 * other bindings. inflate builds the layout and hands the root to bind. bind finds both children
 * by id and returns an immutable binding, or throws an exception naming the first child it could
 * not find.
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

public final class LayoutReviewHasBeenReportedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatTextView appCompatTextView31;

  private LayoutReviewHasBeenReportedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8,
      @NonNull AppCompatTextView appCompatTextView31) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatTextView31 = appCompatTextView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewHasBeenReportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewHasBeenReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; adding to it is a separate step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_review_has_been_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewHasBeenReportedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The image is checked before the text view, so if both are missing, the image's id is the
      // one reported.
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView31;
      AppCompatTextView appCompatTextView31 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView31 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutReviewHasBeenReportedBinding((ConstraintLayout) rootView, appCompatImageView8,
          appCompatTextView31);
    }
    // Resolves the failing id to its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
