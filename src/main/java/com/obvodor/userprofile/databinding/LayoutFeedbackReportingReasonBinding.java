/*
 * Binds the feedback reporting reason layout: a text field inside a TextInputLayout, a submit
 * button, a progress bar and a prompt text view under a ConstraintLayout root. Callers either
 * inflate the layout through an inflate overload or pass an already inflated view to bind. In both
 * cases bind finds each of the five required views by ID and returns a binding holding all of
 * them, or throws naming the first one absent. The fields are final and set once, so a binding
 * keeps pointing at the views found at bind time.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.userprofile.R;

public final class LayoutFeedbackReportingReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field; textInputLayout below is looked up separately, and both must exist under
   * the root.
   */
  @NonNull
  public final TextInputEditText messageInputEditText;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView whyDoUWantToRpt;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private LayoutFeedbackReportingReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText messageInputEditText, @NonNull ProgressBar progressBarLoading,
      @NonNull AppCompatButton submitButton, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView whyDoUWantToRpt) {
    this.rootView = rootView;
    this.messageInputEditText = messageInputEditText;
    this.progressBarLoading = progressBarLoading;
    this.submitButton = submitButton;
    this.textInputLayout = textInputLayout;
    this.whyDoUWantToRpt = whyDoUWantToRpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackReportingReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-specific layout parameters until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackReportingReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout root rather than the parent; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_feedback_reporting_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackReportingReasonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The lookup order decides which ID is reported when several are missing: with both
    // submit_button and textInputLayout absent, the break happens at submit_button and only that
    // name appears.
    missingId: {
      id = R.id.message_input_edit_text;
      TextInputEditText messageInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageInputEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.why_do_u_want_to_rpt;
      AppCompatTextView whyDoUWantToRpt = ViewBindings.findChildViewById(rootView, id);
      if (whyDoUWantToRpt == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFeedbackReportingReasonBinding((ConstraintLayout) rootView,
          messageInputEditText, progressBarLoading, submitButton, textInputLayout, whyDoUWantToRpt);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
