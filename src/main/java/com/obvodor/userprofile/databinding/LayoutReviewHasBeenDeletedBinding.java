/*
 * Binds a constraint layout that holds a single image view, reached as appCompatImageView8. bind
 * checks that this view exists and throws an exception naming its id if it does not. The inflate
 * overloads only create the layout and delegate to bind.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutReviewHasBeenDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  private LayoutReviewHasBeenDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewHasBeenDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewHasBeenDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_review_has_been_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewHasBeenDeletedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Only one child is checked, so a failure here is always the id reported below.
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutReviewHasBeenDeletedBinding((ConstraintLayout) rootView,
          appCompatImageView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
