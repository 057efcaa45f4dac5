/*
 * Inflates the fragment_dialing_alert_from_inbox_dialog layout and keeps its FrameLayout root plus
 * nine child views: three text views, one LinearLayoutCompat and five buttons. Both inflate
 * overloads end in bind, which looks up each child by id under the root. bind calls the private
 * constructor only after every lookup has found a view, so a caller gets either a binding with all
 * fields non-null or a NullPointerException naming the first missing id. bind also accepts a root
 * that was inflated elsewhere from the same layout.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class FragmentDialingAlertFromInboxDialogBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; bind casts the layout's root to FrameLayout, so any other root type
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView availabilityMsgTv;

  @NonNull
  public final AppCompatTextView balanceInfoTv;

  @NonNull
  public final LinearLayoutCompat btContainer;

  @NonNull
  public final AppCompatButton callBt;

  @NonNull
  public final AppCompatButton chatBt;

  @NonNull
  public final AppCompatButton rechargeBt;

  @NonNull
  public final AppCompatButton rechargeNowBt;

  @NonNull
  public final AppCompatTextView startALiveSessionTv;

  @NonNull
  public final AppCompatButton videoCallBt;

  /**
   * Private, so bind is the only caller, and each argument it passes has already been checked for
   * null.
   */
  private FragmentDialingAlertFromInboxDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView availabilityMsgTv, @NonNull AppCompatTextView balanceInfoTv,
      @NonNull LinearLayoutCompat btContainer, @NonNull AppCompatButton callBt,
      @NonNull AppCompatButton chatBt, @NonNull AppCompatButton rechargeBt,
      @NonNull AppCompatButton rechargeNowBt, @NonNull AppCompatTextView startALiveSessionTv,
      @NonNull AppCompatButton videoCallBt) {
    this.rootView = rootView;
    this.availabilityMsgTv = availabilityMsgTv;
    this.balanceInfoTv = balanceInfoTv;
    this.btContainer = btContainer;
    this.callBt = callBt;
    this.chatBt = chatBt;
    this.rechargeBt = rechargeBt;
    this.rechargeNowBt = rechargeNowBt;
    this.startALiveSessionTv = startALiveSessionTv;
    this.videoCallBt = videoCallBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialingAlertFromInboxDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached and gets no layout params from a
    // container, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialingAlertFromInboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root, which bind needs, while a
    // given parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.fragment_dialing_alert_from_inbox_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialingAlertFromInboxDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; the success path
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first null: if call_bt were absent, the first
      // three would succeed, id would stay at R.id.call_bt, and that id is reported.
      id = R.id.availability_msg_tv;
      AppCompatTextView availabilityMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMsgTv == null) {
        break missingId;
      }

      id = R.id.balance_info_tv;
      AppCompatTextView balanceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoTv == null) {
        break missingId;
      }

      id = R.id.bt_container;
      LinearLayoutCompat btContainer = ViewBindings.findChildViewById(rootView, id);
      if (btContainer == null) {
        break missingId;
      }

      id = R.id.call_bt;
      AppCompatButton callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
        break missingId;
      }

      id = R.id.chat_bt;
      AppCompatButton chatBt = ViewBindings.findChildViewById(rootView, id);
      if (chatBt == null) {
        break missingId;
      }

      id = R.id.recharge_bt;
      AppCompatButton rechargeBt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBt == null) {
        break missingId;
      }

      id = R.id.recharge_now_bt;
      AppCompatButton rechargeNowBt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNowBt == null) {
        break missingId;
      }

      id = R.id.start_a_live_session_tv;
      AppCompatTextView startALiveSessionTv = ViewBindings.findChildViewById(rootView, id);
      if (startALiveSessionTv == null) {
        break missingId;
      }

      id = R.id.video_call_bt;
      AppCompatButton videoCallBt = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBt == null) {
        break missingId;
      }

      return new FragmentDialingAlertFromInboxDialogBinding((FrameLayout) rootView,
          availabilityMsgTv, balanceInfoTv, btContainer, callBt, chatBt, rechargeBt, rechargeNowBt,
          startALiveSessionTv, videoCallBt);
    }
    // getResourceName gives a package:type/entry string, so the call_bt case yields a message
    // ending in id/call_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
