/*
 * Binds the add-me-in-session-queue dialog layout to six typed views under a CoordinatorLayout
 * root. The inflate overloads inflate the layout and hand it to bind. bind resolves each view
 * once, in a fixed order, and then either returns a fully populated instance or throws an
 * exception that names the first absent view. Fields are final and set only in the private
 * constructor, so an instance always reflects a single inflated view tree.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentAddMeInSessionQueueDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addMeInQueueBottomSheet;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatTextView dialogHeaderTv;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final ConstraintLayout waitListHeader;

  /**
   * Private, so bind is the only way to build an instance. That ensures every argument has already
   * been checked against null.
   */
  private FragmentAddMeInSessionQueueDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addMeInQueueBottomSheet, @NonNull AppCompatImageView closeDialog,
      @NonNull AppCompatTextView dialogHeaderTv, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull ProgressBar progressPb, @NonNull ConstraintLayout waitListHeader) {
    this.rootView = rootView;
    this.addMeInQueueBottomSheet = addMeInQueueBottomSheet;
    this.closeDialog = closeDialog;
    this.dialogHeaderTv = dialogHeaderTv;
    this.layoutContainer = layoutContainer;
    this.progressPb = progressPb;
    this.waitListHeader = waitListHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMeInSessionQueueDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent for layout params, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMeInSessionQueueDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand below instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_me_in_session_queue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order. The first null stops the rest, so one call reports at most one
   * missing view even when several are absent.
   */
  @NonNull
  public static FragmentAddMeInSessionQueueDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_me_in_queue_bottom_sheet;
      ConstraintLayout addMeInQueueBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (addMeInQueueBottomSheet == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_header_tv;
      AppCompatTextView dialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTv == null) {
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

      // Reached only when all six lookups succeeded. If rootView is not a CoordinatorLayout, the
      // cast throws ClassCastException instead of the missing-view exception.
      return new FragmentAddMeInSessionQueueDialogBinding((CoordinatorLayout) rootView,
          addMeInQueueBottomSheet, closeDialog, dialogHeaderTv, layoutContainer, progressPb,
          waitListHeader);
    }
    // Example: if the first four views are found but progress_pb is not, id is left at
    // R.id.progress_pb. The message then carries that id's resource name, and wait_list_header is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
