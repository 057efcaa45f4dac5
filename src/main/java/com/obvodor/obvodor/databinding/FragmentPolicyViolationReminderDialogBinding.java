/*
 * Binds the fragment_policy_violation_reminder_dialog layout, whose root is a FrameLayout, to six
 * typed fields: three text views, an edit text, a button and the root frame. bind checks five
 * child IDs in order and throws on the first one that is absent. The sixth field is the root
 * itself, so one object is reachable both as violationReminderRoot and through getRoot().
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentPolicyViolationReminderDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatButton submitBt;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Holds the same FrameLayout as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final FrameLayout violationReminderRoot;

  @NonNull
  public final AppCompatTextView violationString;

  private FragmentPolicyViolationReminderDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView descriptionTv, @NonNull AppCompatEditText inputField,
      @NonNull AppCompatButton submitBt, @NonNull AppCompatTextView titleTv,
      @NonNull FrameLayout violationReminderRoot, @NonNull AppCompatTextView violationString) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.inputField = inputField;
    this.submitBt = submitBt;
    this.titleTv = titleTv;
    this.violationReminderRoot = violationReminderRoot;
    this.violationString = violationString;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyViolationReminderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyViolationReminderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_policy_violation_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyViolationReminderDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.description_tv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.input_field;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for, because the lookup helper searches
      // only below the view it is given. A root that is not a FrameLayout fails here with
      // ClassCastException before violation_string is checked.
      FrameLayout violationReminderRoot = (FrameLayout) rootView;

      id = R.id.violation_string;
      AppCompatTextView violationString = ViewBindings.findChildViewById(rootView, id);
      if (violationString == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument, which yields the same object already
      // stored as violationReminderRoot.
      return new FragmentPolicyViolationReminderDialogBinding((FrameLayout) rootView, descriptionTv,
          inputField, submitBt, titleTv, violationReminderRoot, violationString);
    }
    // Example: if submit_bt is absent, id still holds R.id.submit_bt when the block exits, so that
    // is the name in the message; title_tv and violation_string are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
