package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.obvodor.healing.R;

/**
 * Binding for fragment_call_ongoing_session: a ConstraintLayout root with fifteen required
 * children, one of them a nested binding for an included layout.
 */
public final class FragmentCallOngoingSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView actionBtContainer;

  @NonNull
  public final AppCompatImageView addNicknameBt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final AppCompatImageButton hangUpCallBt;

  @NonNull
  public final AppCompatTextView headsetNotConnectedTxt;

  @NonNull
  public final LayoutOutgoingCallToolbarItemBinding includeLayoutOutgoingCallToolbarItem;

  @NonNull
  public final AppCompatTextView isBluetoothConnectedTxt;

  @NonNull
  public final AppCompatTextView timeLeftForCall;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnBluetooth;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnMute;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnSpeaker;

  @NonNull
  public final MaterialToolbar toolbarCall;

  @NonNull
  public final AppCompatTextView userCallStability;

  @NonNull
  public final AppCompatTextView userCallStatus;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView userThumbnail;

  private FragmentCallOngoingSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView actionBtContainer, @NonNull AppCompatImageView addNicknameBt,
      @NonNull Guideline guideline1, @NonNull Guideline guidelineTop1,
      @NonNull AppCompatImageButton hangUpCallBt, @NonNull AppCompatTextView headsetNotConnectedTxt,
      @NonNull LayoutOutgoingCallToolbarItemBinding includeLayoutOutgoingCallToolbarItem,
      @NonNull AppCompatTextView isBluetoothConnectedTxt, @NonNull AppCompatTextView timeLeftForCall,
      @NonNull AppCompatImageButton toggleBtCallOnBluetooth,
      @NonNull AppCompatImageButton toggleBtCallOnMute,
      @NonNull AppCompatImageButton toggleBtCallOnSpeaker, @NonNull MaterialToolbar toolbarCall,
      @NonNull AppCompatTextView userCallStability, @NonNull AppCompatTextView userCallStatus,
      @NonNull AppCompatTextView userName, @NonNull AppCompatImageView userThumbnail) {
    this.rootView = rootView;
    this.actionBtContainer = actionBtContainer;
    this.addNicknameBt = addNicknameBt;
    this.guideline1 = guideline1;
    this.guidelineTop1 = guidelineTop1;
    this.hangUpCallBt = hangUpCallBt;
    this.headsetNotConnectedTxt = headsetNotConnectedTxt;
    this.includeLayoutOutgoingCallToolbarItem = includeLayoutOutgoingCallToolbarItem;
    this.isBluetoothConnectedTxt = isBluetoothConnectedTxt;
    this.timeLeftForCall = timeLeftForCall;
    this.toggleBtCallOnBluetooth = toggleBtCallOnBluetooth;
    this.toggleBtCallOnMute = toggleBtCallOnMute;
    this.toggleBtCallOnSpeaker = toggleBtCallOnSpeaker;
    this.toolbarCall = toolbarCall;
    this.userCallStability = userCallStability;
    this.userCallStatus = userCallStatus;
    this.userName = userName;
    this.userThumbnail = userThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallOngoingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallOngoingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation; attachment, if asked for, is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_ongoing_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallOngoingSessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // Each lookup stores its id first, so when one returns null the break leaves id naming that
    // view for the message below.
    missingId: {
      id = R.id.action_bt_container;
      MaterialCardView actionBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBtContainer == null) {
        break missingId;
      }

      id = R.id.add_nickname_bt;
      AppCompatImageView addNicknameBt = ViewBindings.findChildViewById(rootView, id);
      if (addNicknameBt == null) {
        break missingId;
      }

      // Guidelines are required too; removing one from the layout makes bind throw.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_top_1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = R.id.hangUpCall_bt;
      AppCompatImageButton hangUpCallBt = ViewBindings.findChildViewById(rootView, id);
      if (hangUpCallBt == null) {
        break missingId;
      }

      // The include is first found as a plain View by its include id, then wrapped in its own
      // binding.
      id = R.id.include_layout_outgoing_call_toolbar_item;
      View includeLayoutOutgoingCallToolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutOutgoingCallToolbarItem == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and throws its own exception
      // if one is missing; id is not updated for those.
      LayoutOutgoingCallToolbarItemBinding binding_includeLayoutOutgoingCallToolbarItem = LayoutOutgoingCallToolbarItemBinding.bind(includeLayoutOutgoingCallToolbarItem);

      id = R.id.headset_not_connected_txt;
      AppCompatTextView headsetNotConnectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (headsetNotConnectedTxt == null) {
        break missingId;
      }

      id = R.id.is_bluetooth_connected_txt;
      AppCompatTextView isBluetoothConnectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (isBluetoothConnectedTxt == null) {
        break missingId;
      }

      id = R.id.time_left_for_call;
      AppCompatTextView timeLeftForCall = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftForCall == null) {
        break missingId;
      }

      id = R.id.toggle_bt_call_on_bluetooth;
      AppCompatImageButton toggleBtCallOnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtCallOnBluetooth == null) {
        break missingId;
      }

      id = R.id.toggle_bt_call_on_mute;
      AppCompatImageButton toggleBtCallOnMute = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtCallOnMute == null) {
        break missingId;
      }

      id = R.id.toggle_bt_call_on_speaker;
      AppCompatImageButton toggleBtCallOnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtCallOnSpeaker == null) {
        break missingId;
      }

      id = R.id.toolbar_call;
      MaterialToolbar toolbarCall = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCall == null) {
        break missingId;
      }

      id = R.id.user_call_stability;
      AppCompatTextView userCallStability = ViewBindings.findChildViewById(rootView, id);
      if (userCallStability == null) {
        break missingId;
      }

      id = R.id.user_call_status;
      AppCompatTextView userCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (userCallStatus == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_thumbnail;
      AppCompatImageView userThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (userThumbnail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCallOngoingSessionBinding((ConstraintLayout) rootView, actionBtContainer,
          addNicknameBt, guideline1, guidelineTop1, hangUpCallBt, headsetNotConnectedTxt,
          binding_includeLayoutOutgoingCallToolbarItem, isBluetoothConnectedTxt, timeLeftForCall, toggleBtCallOnBluetooth,
          toggleBtCallOnMute, toggleBtCallOnSpeaker, toolbarCall, userCallStability, userCallStatus,
          userName, userThumbnail);
    }
    // getResourceName turns the failed id into a name like "...:id/user_thumbnail" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
