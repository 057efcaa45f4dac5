/*
 * Wraps the battery optimization permission dialog layout. inflate builds the view tree, attaches
 * it to a parent only on request, and passes the root to bind. bind resolves six required child
 * views and keeps them in public final fields. bind can also be called alone on a root inflated
 * elsewhere. It either returns a binding whose every field is non-null or throws, and getRoot
 * exposes the CoordinatorLayout that bind received.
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

public final class FragmentAskForBatteryOptimizationPermissionDialogBinding
    implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it is given to this type, so
   * the layout root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView batteryImv;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton continueBt;

  @NonNull
  public final AppCompatTextView toGetCallAndChatsTv;

  @NonNull
  public final AppCompatTextView turnOnNotificationTv;

  @NonNull
  public final AppCompatTextView yourDailyActivityWillNotCount;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private FragmentAskForBatteryOptimizationPermissionDialogBinding(
      @NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView batteryImv,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatButton continueBt,
      @NonNull AppCompatTextView toGetCallAndChatsTv,
      @NonNull AppCompatTextView turnOnNotificationTv,
      @NonNull AppCompatTextView yourDailyActivityWillNotCount) {
    this.rootView = rootView;
    this.batteryImv = batteryImv;
    this.bottomSheet = bottomSheet;
    this.continueBt = continueBt;
    this.toGetCallAndChatsTv = toGetCallAndChatsTv;
    this.turnOnNotificationTv = turnOnNotificationTv;
    this.yourDailyActivityWillNotCount = yourDailyActivityWillNotCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAskForBatteryOptimizationPermissionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskForBatteryOptimizationPermissionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for it, but attach is forced false and
    // the view is added below instead, so root is always the layout's own root and can go straight
    // to bind.
    View root = inflater.inflate(R.layout.fragment_ask_for_battery_optimization_permission_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskForBatteryOptimizationPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below with id still naming
    // the missing view; only a complete set of views reaches the return.
    missingId: {
      id = R.id.battery_imv;
      AppCompatImageView batteryImv = ViewBindings.findChildViewById(rootView, id);
      if (batteryImv == null) {
        break missingId;
      }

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

      id = R.id.your_daily_activity_will_not_count;
      AppCompatTextView yourDailyActivityWillNotCount = ViewBindings.findChildViewById(rootView, id);
      if (yourDailyActivityWillNotCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when all
      // six children were found.
      return new FragmentAskForBatteryOptimizationPermissionDialogBinding((CoordinatorLayout) rootView,
          batteryImv, bottomSheet, continueBt, toGetCallAndChatsTv, turnOnNotificationTv,
          yourDailyActivityWillNotCount);
    }
    // getResourceName gives the package:type/entry form, so a missing continue button yields a
    // message ending in com.obvodor.obvodor:id/continue_bt; lookups run in a fixed order, so when
    // several views are missing only the first one checked is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
