/*
 * Wraps the inflated reply-helpful layout, giving callers its close icon, question text, yes
 * button and the root itself. bind resolves three children by id and reuses the root as
 * letterLayout, so only the three lookups can fail. On success every field is set; otherwise bind
 * throws.
 */
package com.obvodor.obvodor.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutWasReplyHelpfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Same object as rootView, so getRoot() and this field hand back one view, and changes made
   * through either affect both.
   */
  @NonNull
  public final ConstraintLayout letterLayout;

  @NonNull
  public final AppCompatTextView wasItHelpful;

  @NonNull
  public final MaterialButton yesButton;

  private LayoutWasReplyHelpfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout letterLayout,
      @NonNull AppCompatTextView wasItHelpful, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.letterLayout = letterLayout;
    this.wasItHelpful = wasItHelpful;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWasReplyHelpfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWasReplyHelpfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot stays false. The view is added below only
    // on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_was_reply_helpful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWasReplyHelpfulBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's id; if close_button is present but
    // was_it_helpful is not, the message names was_it_helpful.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself is the letter layout.
      ConstraintLayout letterLayout = (ConstraintLayout) rootView;

      id = R.id.was_it_helpful;
      AppCompatTextView wasItHelpful = ViewBindings.findChildViewById(rootView, id);
      if (wasItHelpful == null) {
        break missingId;
      }

      id = R.id.yes_button;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as letterLayout. The earlier cast
      // already required it to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutWasReplyHelpfulBinding((ConstraintLayout) rootView, closeButton,
          letterLayout, wasItHelpful, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
