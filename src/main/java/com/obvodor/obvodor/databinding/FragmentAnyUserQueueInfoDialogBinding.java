/*
 * Wraps the inflated fragment_any_user_queue_info_dialog layout, whose root is a
 * CoordinatorLayout, and exposes five of its child views as final fields. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child id in a fixed order and builds the
 * object through the private constructor only when all five are found, so a caller never receives
 * a partly filled binding.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentAnyUserQueueInfoDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed as CoordinatorLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout anyUserQueueInfoBottomSheet;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final ConstraintLayout waitListHeader;

  private FragmentAnyUserQueueInfoDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout anyUserQueueInfoBottomSheet,
      @NonNull AppCompatImageView closeDialog, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull ProgressBar progressPb, @NonNull ConstraintLayout waitListHeader) {
    this.rootView = rootView;
    this.anyUserQueueInfoBottomSheet = anyUserQueueInfoBottomSheet;
    this.closeDialog = closeDialog;
    this.layoutContainer = layoutContainer;
    this.progressPb = progressPb;
    this.waitListHeader = waitListHeader;
  }

  /**
   * Returns the root view that was passed to bind, unchanged; every public field refers to a
   * descendant of it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnyUserQueueInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // built from one, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnyUserQueueInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, which is always told not to attach;
    // attaching happens below, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_any_user_queue_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnyUserQueueInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so when a check breaks out id still names the missing view;
      // for example, if close_dialog is absent, id holds R.id.close_dialog and the remaining three
      // lookups are skipped.
      id = R.id.any_user_queue_info_bottom_sheet;
      ConstraintLayout anyUserQueueInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (anyUserQueueInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.progress_pb;
      ProgressBar progressPb = ViewBindings.findChildViewById(rootView, id);
      if (progressPb == null) {
        break missingId;
      }

      id = R.id.wait_list_header;
      ConstraintLayout waitListHeader = ViewBindings.findChildViewById(rootView, id);
      if (waitListHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a CoordinatorLayout.
      return new FragmentAnyUserQueueInfoDialogBinding((CoordinatorLayout) rootView,
          anyUserQueueInfoBottomSheet, closeDialog, layoutContainer, progressPb, waitListHeader);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/close_dialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
