/*
 * Binds the fragment_dialing_alert_dialog layout, a FrameLayout root, to typed fields for two text
 * views and two buttons. inflate builds the tree and hands its root to bind, which looks up the
 * four views in order. bind throws naming the first missing id, or stores all four through the
 * private constructor.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

/**
 * Only bind and inflate create instances, so every field refers to a view that was found.
 */
public final class FragmentDialingAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dialogDurationTextView;

  @NonNull
  public final AppCompatButton dialogNegativeBt;

  @NonNull
  public final AppCompatButton dialogPositiveBt;

  @NonNull
  public final AppCompatTextView dialogTextView;

  private FragmentDialingAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dialogDurationTextView, @NonNull AppCompatButton dialogNegativeBt,
      @NonNull AppCompatButton dialogPositiveBt, @NonNull AppCompatTextView dialogTextView) {
    this.rootView = rootView;
    this.dialogDurationTextView = dialogDurationTextView;
    this.dialogNegativeBt = dialogNegativeBt;
    this.dialogPositiveBt = dialogPositiveBt;
    this.dialogTextView = dialogTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialingAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialingAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialing_alert_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialingAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw that follows the block.
    missingId: {
      id = R.id.dialogDurationTextView;
      AppCompatTextView dialogDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDurationTextView == null) {
        break missingId;
      }

      id = R.id.dialog_negative_bt;
      AppCompatButton dialogNegativeBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBt == null) {
        break missingId;
      }

      id = R.id.dialog_positive_bt;
      AppCompatButton dialogPositiveBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBt == null) {
        break missingId;
      }

      id = R.id.dialog_textView;
      AppCompatTextView dialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentDialingAlertDialogBinding((FrameLayout) rootView, dialogDurationTextView,
          dialogNegativeBt, dialogPositiveBt, dialogTextView);
    }
    // Example: if only dialog_positive_bt is missing, id holds R.id.dialog_positive_bt here, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
