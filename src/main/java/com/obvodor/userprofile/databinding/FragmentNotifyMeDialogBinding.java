/*
 * Binds the fragment_notify_me_dialog layout to typed fields: a message text, a duration text,
 * positive and negative buttons and a progress bar. Callers either inflate it through inflate,
 * which hands the root to bind, or bind a root they already hold. bind requires all five children
 * and throws with the resource name of the first one it cannot find.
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

import com.obvodor.userprofile.R;

public final class FragmentNotifyMeDialogBinding implements ViewBinding {
  /**
   * Private root reachable only through getRoot; the children are public final fields set once in
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogDurationTextView;

  @NonNull
  public final AppCompatButton dialogNegativeBt;

  @NonNull
  public final AppCompatButton dialogPositiveBt;

  @NonNull
  public final AppCompatTextView dialogTextView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNotifyMeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogDurationTextView,
      @NonNull AppCompatButton dialogNegativeBt, @NonNull AppCompatButton dialogPositiveBt,
      @NonNull AppCompatTextView dialogTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dialogDurationTextView = dialogDurationTextView;
    this.dialogNegativeBt = dialogNegativeBt;
    this.dialogPositiveBt = dialogPositiveBt;
    this.dialogTextView = dialogTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyMeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyMeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always gets the layout root; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notify_me_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyMeDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it.
    int id;
    // Lookups follow the order below, and any null jumps past the constructor call. If
    // dialog_textView and progress_bar are both absent, the message names dialog_textView.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type fails with a
      // ClassCastException.
      return new FragmentNotifyMeDialogBinding((ConstraintLayout) rootView,
          dialogDurationTextView, dialogNegativeBt, dialogPositiveBt, dialogTextView, progressBar);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
