/*
 * Inflates the fragment_users_in_queue_dialog layout and keeps typed references to its
 * CoordinatorLayout root and six children, one of which is wrapped in a nested
 * LayoutUsersInWaitListBinding rather than held as a plain view. Both inflate overloads pass the
 * new tree to bind. bind resolves each child by id in a fixed order, builds the nested binding as
 * soon as its view is found, and throws naming the first id that is absent. The private
 * constructor runs only after every lookup succeeds, so all public fields are non-null and fixed.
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

public final class FragmentUsersInQueueDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  /**
   * Holds a binding object for the included layout instead of its root view; the included views
   * are reached through this field's own members.
   */
  @NonNull
  public final LayoutUsersInWaitListBinding includeUsersInWaitList;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final ConstraintLayout usersInQueueBottomSheet;

  @NonNull
  public final ConstraintLayout waitListHeader;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentUsersInQueueDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeDialog,
      @NonNull LayoutUsersInWaitListBinding includeUsersInWaitList,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull ProgressBar progressPb,
      @NonNull ConstraintLayout usersInQueueBottomSheet, @NonNull ConstraintLayout waitListHeader) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.includeUsersInWaitList = includeUsersInWaitList;
    this.layoutContainer = layoutContainer;
    this.progressPb = progressPb;
    this.usersInQueueBottomSheet = usersInQueueBottomSheet;
    this.waitListHeader = waitListHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersInQueueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersInQueueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself; when attachToParent is true a
    // non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_users_in_queue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersInQueueDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.include_users_in_wait_list;
      // Looked up as a plain View because the include's root type is settled by
      // LayoutUsersInWaitListBinding.bind, not here.
      View includeUsersInWaitList = ViewBindings.findChildViewById(rootView, id);
      if (includeUsersInWaitList == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked, so this bind call runs even
      // when a view further down is missing.
      LayoutUsersInWaitListBinding binding_includeUsersInWaitList = LayoutUsersInWaitListBinding.bind(includeUsersInWaitList);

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

      id = R.id.users_in_queue_bottom_sheet;
      ConstraintLayout usersInQueueBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (usersInQueueBottomSheet == null) {
        break missingId;
      }

      id = R.id.wait_list_header;
      ConstraintLayout waitListHeader = ViewBindings.findChildViewById(rootView, id);
      if (waitListHeader == null) {
        break missingId;
      }

      // The cast requires fragment_users_in_queue_dialog to have a CoordinatorLayout as its root
      // element.
      return new FragmentUsersInQueueDialogBinding((CoordinatorLayout) rootView, closeDialog,
          binding_includeUsersInWaitList, layoutContainer, progressPb, usersInQueueBottomSheet,
          waitListHeader);
    }
    // If, say, every view up to progress_pb is found and progress_pb is not, id holds
    // R.id.progress_pb and the message ends in id/progress_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
