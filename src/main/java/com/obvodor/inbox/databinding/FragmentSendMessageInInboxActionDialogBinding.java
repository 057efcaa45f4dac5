/*
 * Inflates the send-message action layout, rooted in a CoordinatorLayout, and binds eight
 * children: two buttons, three text views, a check box, a progress bar and an inner
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind checks the eight ids
 * one after another and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The inner ConstraintLayout is bound
 * as a field like the rest, while the CoordinatorLayout stays private and is reached only through
 * getRoot.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.inbox.R;

public final class FragmentSendMessageInInboxActionDialogBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which returns it typed as a
   * CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton cancleBt;

  @NonNull
  public final AppCompatTextView currentWalletBalance;

  @NonNull
  public final CheckBox dontShowAgainCheckBox;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView perMessageChargeRate;

  @NonNull
  public final MaterialButton sendBt;

  /**
   * A child found beneath the root and bound like the other views; it is a different object from
   * the CoordinatorLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout sendMessageInInboxBottomSheetLayout;

  @NonNull
  public final AppCompatTextView youWillBeCharged;

  /**
   * All eight views arrive already checked by bind; the fields are final, so a binding keeps
   * pointing at these views even if the tree is later changed.
   */
  private FragmentSendMessageInInboxActionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton cancleBt, @NonNull AppCompatTextView currentWalletBalance,
      @NonNull CheckBox dontShowAgainCheckBox, @NonNull ProgressBar loadingBar,
      @NonNull AppCompatTextView perMessageChargeRate, @NonNull MaterialButton sendBt,
      @NonNull ConstraintLayout sendMessageInInboxBottomSheetLayout,
      @NonNull AppCompatTextView youWillBeCharged) {
    this.rootView = rootView;
    this.cancleBt = cancleBt;
    this.currentWalletBalance = currentWalletBalance;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.loadingBar = loadingBar;
    this.perMessageChargeRate = perMessageChargeRate;
    this.sendBt = sendBt;
    this.sendMessageInInboxBottomSheetLayout = sendMessageInInboxBottomSheetLayout;
    this.youWillBeCharged = youWillBeCharged;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMessageInInboxActionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the inflated root is returned unattached, and its layout
    // attributes have no parent to yield layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMessageInInboxActionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so inflate returns the layout root that bind casts; when
    // attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_send_message_in_inbox_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMessageInInboxActionDialogBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cancle_bt;
      MaterialButton cancleBt = ViewBindings.findChildViewById(rootView, id);
      if (cancleBt == null) {
        break missingId;
      }

      id = R.id.current_wallet_balance;
      AppCompatTextView currentWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentWalletBalance == null) {
        break missingId;
      }

      id = R.id.dont_show_again_check_box;
      CheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.per_message_charge_rate;
      AppCompatTextView perMessageChargeRate = ViewBindings.findChildViewById(rootView, id);
      if (perMessageChargeRate == null) {
        break missingId;
      }

      id = R.id.send_bt;
      MaterialButton sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.send_message_in_inbox_bottom_sheet_layout;
      ConstraintLayout sendMessageInInboxBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageInInboxBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.you_will_be_charged;
      AppCompatTextView youWillBeCharged = ViewBindings.findChildViewById(rootView, id);
      if (youWillBeCharged == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout's root to be a
      // CoordinatorLayout.
      return new FragmentSendMessageInInboxActionDialogBinding((CoordinatorLayout) rootView,
          cancleBt, currentWalletBalance, dontShowAgainCheckBox, loadingBar, perMessageChargeRate,
          sendBt, sendMessageInInboxBottomSheetLayout, youWillBeCharged);
    }
    // Example: with cancle_bt present but current_wallet_balance absent, id still holds
    // R.id.current_wallet_balance, so getResourceName turns it into a
    // package:id/current_wallet_balance name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
