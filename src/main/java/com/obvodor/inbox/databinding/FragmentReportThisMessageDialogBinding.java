/*
 * Inflates the report dialog layout, whose root is a FrameLayout, and binds its three buttons, one
 * text view and a progress bar to final fields. The two inflate overloads differ only in the
 * parent passed, and both finish in bind. bind checks the five ids in a fixed order and stops at
 * the first absent one. Callers use getRoot as the view to display and the public fields to reach
 * its children.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentReportThisMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton abusiveBt;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatButton irrelevantBt;

  @NonNull
  public final AppCompatButton obsceneBt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private FragmentReportThisMessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton abusiveBt, @NonNull AppCompatTextView appCompatTextView11,
      @NonNull AppCompatButton irrelevantBt, @NonNull AppCompatButton obsceneBt,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.abusiveBt = abusiveBt;
    this.appCompatTextView11 = appCompatTextView11;
    this.irrelevantBt = irrelevantBt;
    this.obsceneBt = obsceneBt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportThisMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout
    // attributes are then not turned into layout params, since there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportThisMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects; attaching, if
    // requested, is done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_this_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportThisMessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.abusive_bt;
      AppCompatButton abusiveBt = ViewBindings.findChildViewById(rootView, id);
      if (abusiveBt == null) {
        break missingId;
      }

      // Checked like the buttons: a missing text view fails the whole bind just as a missing
      // button would.
      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.irrelevant_bt;
      AppCompatButton irrelevantBt = ViewBindings.findChildViewById(rootView, id);
      if (irrelevantBt == null) {
        break missingId;
      }

      id = R.id.obscene_bt;
      AppCompatButton obsceneBt = ViewBindings.findChildViewById(rootView, id);
      if (obsceneBt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentReportThisMessageDialogBinding((FrameLayout) rootView, abusiveBt,
          appCompatTextView11, irrelevantBt, obsceneBt, progressBar);
    }
    // Example: if abusive_bt and obscene_bt were both absent, the block exits at abusive_bt, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
