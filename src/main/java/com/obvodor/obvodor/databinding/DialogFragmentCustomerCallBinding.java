/*
 * Binds the customer call dialog layout, rooted in a MaterialCardView, to typed fields for its
 * progress indicator, inner ConstraintLayout, title and subtitle texts and two buttons. The
 * inflate overloads build the tree from dialog_fragment_customer_call and pass its root to bind;
 * bind can also be called on a tree inflated elsewhere. bind looks up the six children in a fixed
 * order, stops at the first one missing and reports its resource name in a NullPointerException.
 * Every field is final, so an instance stays tied to the one view tree it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvodor.obvodor.R;

/**
 * Each public field is a view found under the root at bind time, and none is null once
 * construction succeeds.
 */
public final class DialogFragmentCustomerCallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircularProgressIndicator callCustomerCircularProgress;

  @NonNull
  public final ConstraintLayout callCustomerConstraintLayout;

  @NonNull
  public final AppCompatTextView dialogSubtitleTextView;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  private DialogFragmentCustomerCallBinding(@NonNull MaterialCardView rootView,
      @NonNull CircularProgressIndicator callCustomerCircularProgress,
      @NonNull ConstraintLayout callCustomerConstraintLayout,
      @NonNull AppCompatTextView dialogSubtitleTextView,
      @NonNull AppCompatTextView dialogTitleTextView, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.callCustomerCircularProgress = callCustomerCircularProgress;
    this.callCustomerConstraintLayout = callCustomerConstraintLayout;
    this.dialogSubtitleTextView = dialogSubtitleTextView;
    this.dialogTitleTextView = dialogTitleTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCustomerCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor sized by a parent's layout params, so the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCustomerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_customer_call, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCustomerCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported. If both negative_button and
    // positive_button were absent, the block is left at negative_button, so that is the id named.
    missingId: {
      id = R.id.call_customer_circular_progress;
      CircularProgressIndicator callCustomerCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerCircularProgress == null) {
        break missingId;
      }

      id = R.id.call_customer_constraint_layout;
      ConstraintLayout callCustomerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle_text_view;
      AppCompatTextView dialogSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_title_text_view;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a MaterialCardView or
      // a ClassCastException is thrown.
      return new DialogFragmentCustomerCallBinding((MaterialCardView) rootView,
          callCustomerCircularProgress, callCustomerConstraintLayout, dialogSubtitleTextView,
          dialogTitleTextView, negativeButton, positiveButton);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
