/*
 * Holds typed references to the seven children of a ConstraintLayout-rooted form: a nested
 * ConstraintLayout, two text views, an image view, two buttons and an edit text. Both inflate
 * methods build the view tree and end in bind, which must find every child by ID before the holder
 * is created. The first absent child aborts with a NullPointerException naming it. The root itself
 * is kept only in the private field that getRoot returns.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutReportOrFeedbackListenerCareProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is a nested layout distinct from the root.
   */
  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final AppCompatTextView fileNameTv;

  @NonNull
  public final AppCompatImageView removeFileTv;

  @NonNull
  public final AppCompatButton submitReportBt;

  @NonNull
  public final AppCompatButton uploadImageBt;

  @NonNull
  public final AppCompatTextView userQueryTv;

  @NonNull
  public final AppCompatEditText writeAppealEt;

  private LayoutReportOrFeedbackListenerCareProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileContainer, @NonNull AppCompatTextView fileNameTv,
      @NonNull AppCompatImageView removeFileTv, @NonNull AppCompatButton submitReportBt,
      @NonNull AppCompatButton uploadImageBt, @NonNull AppCompatTextView userQueryTv,
      @NonNull AppCompatEditText writeAppealEt) {
    this.rootView = rootView;
    this.fileContainer = fileContainer;
    this.fileNameTv = fileNameTv;
    this.removeFileTv = removeFileTv;
    this.submitReportBt = submitReportBt;
    this.uploadImageBt = uploadImageBt;
    this.userQueryTv = userQueryTv;
    this.writeAppealEt = writeAppealEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportOrFeedbackListenerCareProblemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to produce layout params, and
    // the view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportOrFeedbackListenerCareProblemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done explicitly below, so bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_report_or_feedback_listener_care_problem, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportOrFeedbackListenerCareProblemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // The order of checks decides which ID is reported. If file_container and file_name_tv exist
    // but remove_file_tv does not, id holds R.id.remove_file_tv at the break, and the message ends
    // in id/remove_file_tv.
    missingId: {
      id = R.id.file_container;
      ConstraintLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      AppCompatTextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.remove_file_tv;
      // The lookup's return type is taken from the variable. If the layout declares a different
      // view class under this ID, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      AppCompatImageView removeFileTv = ViewBindings.findChildViewById(rootView, id);
      if (removeFileTv == null) {
        break missingId;
      }

      id = R.id.submit_report_bt;
      AppCompatButton submitReportBt = ViewBindings.findChildViewById(rootView, id);
      if (submitReportBt == null) {
        break missingId;
      }

      id = R.id.upload_image_bt;
      AppCompatButton uploadImageBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageBt == null) {
        break missingId;
      }

      id = R.id.user_query_tv;
      AppCompatTextView userQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (userQueryTv == null) {
        break missingId;
      }

      id = R.id.write_appeal_et;
      AppCompatEditText writeAppealEt = ViewBindings.findChildViewById(rootView, id);
      if (writeAppealEt == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here.
      return new LayoutReportOrFeedbackListenerCareProblemBinding((ConstraintLayout) rootView,
          fileContainer, fileNameTv, removeFileTv, submitReportBt, uploadImageBt, userQueryTv,
          writeAppealEt);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives its
    // "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
