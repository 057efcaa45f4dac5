/*
 * Binds the feedback-or-query dialog layout to typed fields: a CoordinatorLayout root and four
 * required descendant views. Both inflate overloads inflate the layout and pass it to bind, and
 * callers can also call bind directly on a view they already have. bind looks up every field once,
 * so a returned instance never holds a null field.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentAddFeedbackOrQueryDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final View bottomSheetSlider;

  @NonNull
  public final LinearLayoutCompat containerLl;

  @NonNull
  public final AppCompatTextView headingTv;

  private FragmentAddFeedbackOrQueryDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull View bottomSheetSlider,
      @NonNull LinearLayoutCompat containerLl, @NonNull AppCompatTextView headingTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetSlider = bottomSheetSlider;
    this.containerLl = containerLl;
    this.headingTv = headingTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFeedbackOrQueryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFeedbackOrQueryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_feedback_or_query_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFeedbackOrQueryDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_slider;
      View bottomSheetSlider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSlider == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayoutCompat containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentAddFeedbackOrQueryDialogBinding((CoordinatorLayout) rootView, bottomSheet,
          bottomSheetSlider, containerLl, headingTv);
    }
    // Example: if bottom_sheet, bottom_sheet_slider and container_ll are found but heading_tv is
    // not, id still holds R.id.heading_tv. getResourceName turns it into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
