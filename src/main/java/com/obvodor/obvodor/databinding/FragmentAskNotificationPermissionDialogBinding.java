/*
 * Wraps the notification permission dialog layout. inflate builds the tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind checks seven required children
 * and stores them in public final fields, and callers that already hold an inflated root can call
 * bind directly. Every field ends up holding a non-null view, or bind throws naming the missing
 * id. getRoot returns the CoordinatorLayout the binding was created from.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FragmentAskNotificationPermissionDialogBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton continueBt;

  /**
   * Second button of the dialog, resolved from may_be_later_bt alongside continueBt.
   */
  @NonNull
  public final AppCompatButton mayBeLaterBt;

  @NonNull
  public final AppCompatImageView notificationImv;

  @NonNull
  public final AppCompatTextView toGetCallAndChatsTv;

  @NonNull
  public final AppCompatTextView turnOnNotificationTv;

  @NonNull
  public final AppCompatTextView youWillNotGetCallChats;

  /**
   * Only bind calls this, and only after each of the seven lookups succeeded, so no field here is
   * ever null.
   */
  private FragmentAskNotificationPermissionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatButton continueBt,
      @NonNull AppCompatButton mayBeLaterBt, @NonNull AppCompatImageView notificationImv,
      @NonNull AppCompatTextView toGetCallAndChatsTv,
      @NonNull AppCompatTextView turnOnNotificationTv,
      @NonNull AppCompatTextView youWillNotGetCallChats) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.continueBt = continueBt;
    this.mayBeLaterBt = mayBeLaterBt;
    this.notificationImv = notificationImv;
    this.toGetCallAndChatsTv = toGetCallAndChatsTv;
    this.turnOnNotificationTv = turnOnNotificationTv;
    this.youWillNotGetCallChats = youWillNotGetCallChats;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskNotificationPermissionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskNotificationPermissionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, not the parent;
    // attaching is done manually below when requested.
    View root = inflater.inflate(R.layout.fragment_ask_notification_permission_dialog, parent, false);
    // attachToParent true with a null parent fails on this call, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskNotificationPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Falling out of this block by break skips the return and leads to the throw, with id left at
    // the view whose lookup failed.
    missingId: {
      // Checked first, so if both bottom_sheet and may_be_later_bt are missing, the error names
      // bottom_sheet.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.continue_bt;
      AppCompatButton continueBt = ViewBindings.findChildViewById(rootView, id);
      if (continueBt == null) {
        break missingId;
      }

      id = R.id.may_be_later_bt;
      AppCompatButton mayBeLaterBt = ViewBindings.findChildViewById(rootView, id);
      if (mayBeLaterBt == null) {
        break missingId;
      }

      id = R.id.notification_imv;
      AppCompatImageView notificationImv = ViewBindings.findChildViewById(rootView, id);
      if (notificationImv == null) {
        break missingId;
      }

      id = R.id.to_get_call_and_chats_tv;
      AppCompatTextView toGetCallAndChatsTv = ViewBindings.findChildViewById(rootView, id);
      if (toGetCallAndChatsTv == null) {
        break missingId;
      }

      id = R.id.turn_on_notification_tv;
      AppCompatTextView turnOnNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationTv == null) {
        break missingId;
      }

      id = R.id.you_will_not_get_call_chats;
      AppCompatTextView youWillNotGetCallChats = ViewBindings.findChildViewById(rootView, id);
      if (youWillNotGetCallChats == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast still throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentAskNotificationPermissionDialogBinding((CoordinatorLayout) rootView,
          bottomSheet, continueBt, mayBeLaterBt, notificationImv, toGetCallAndChatsTv,
          turnOnNotificationTv, youWillNotGetCallChats);
    }
    // Turns the failed id into its full resource name, e.g.
    // com.obvodor.obvodor:id/notification_imv, so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
