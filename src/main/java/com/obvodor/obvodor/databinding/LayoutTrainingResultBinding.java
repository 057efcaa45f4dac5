/*
 * Binds the training result layout, which holds a cross icon, a title, a message, a progress bar
 * and a retry button, with a constraint layout as root. Inflation goes through either inflate
 * overload into bind, or a caller hands bind an existing view. bind resolves the five required
 * views in order and stops at the first one that is absent, reporting it by resource name.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutTrainingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatTextView titleTv;

  private LayoutTrainingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crossIcon, @NonNull AppCompatTextView messageTv,
      @NonNull ProgressBar progress, @NonNull AppCompatButton retryButton,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.crossIcon = crossIcon;
    this.messageTv = messageTv;
    this.progress = progress;
    this.retryButton = retryButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params. The caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies a non-null parent's layout params, and it returns
    // the inflated root that bind needs.
    View root = inflater.inflate(R.layout.layout_training_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingResultBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that a break leaves it pointing at the missing view. For
    // example, if retry_button is absent, cross_icon, message_tv and progress are found first, and
    // the message names retry_button.
    int id;
    missingId: {
      id = R.id.cross_icon;
      // findChildViewById looks through the root's children and their descendants but never tests
      // the root itself.
      AppCompatImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutTrainingResultBinding((ConstraintLayout) rootView, crossIcon, messageTv,
          progress, retryButton, titleTv);
    }
    // getResourceName yields the readable package:type/name form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
