/*
 * Binds a call-request layout with a full-screen form, a minimized card holding a countdown, image
 * and text views, a shimmer container, and hang-up, mute, speaker and Bluetooth buttons. inflate
 * builds the views from the layout resource and passes the root to bind. bind looks up fourteen
 * children by id in a fixed order, takes the root itself as the full-screen layout, and throws on
 * the first child not found. Each field is final and non-null once the binding is built.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.obvodor.healing.R;

public final class LayoutOutgoingSessionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView actionBtContainer;

  /**
   * Refers to the root itself, filled in bind by a cast, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout fullScreenRequestLayout;

  @NonNull
  public final AppCompatImageButton hangUpCallBt;

  @NonNull
  public final MaterialCardView minimizedCardView;

  @NonNull
  public final AppCompatTextView minimizedCountDown;

  @NonNull
  public final AppCompatTextView otherUserNameWaiting;

  @NonNull
  public final AppCompatImageView otherUserProfilePicture;

  @NonNull
  public final AppCompatTextView pleaseWaitText;

  @NonNull
  public final AppCompatTextView sessionStatus;

  /**
   * The view with id shimmer_ll must be a ShimmerFrameLayout, since the generic lookup's result is
   * cast to the variable's type on assignment.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLl;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnBluetooth;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnMute;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnSpeaker;

  @NonNull
  public final AppCompatTextView currentOutputText;

  @NonNull
  public final AppCompatTextView userTypeText;

  /**
   * The constructor is private, so instances come only from bind. bind passes arguments only after
   * every lookup has succeeded, so all fields are non-null.
   */
  private LayoutOutgoingSessionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView actionBtContainer,
      @NonNull ConstraintLayout fullScreenRequestLayout, @NonNull AppCompatImageButton hangUpCallBt,
      @NonNull MaterialCardView minimizedCardView, @NonNull AppCompatTextView minimizedCountDown,
      @NonNull AppCompatTextView otherUserNameWaiting,
      @NonNull AppCompatImageView otherUserProfilePicture,
      @NonNull AppCompatTextView pleaseWaitText, @NonNull AppCompatTextView sessionStatus,
      @NonNull ShimmerFrameLayout shimmerLl,
      @NonNull AppCompatImageButton toggleBtCallOnBluetooth,
      @NonNull AppCompatImageButton toggleBtCallOnMute,
      @NonNull AppCompatImageButton toggleBtCallOnSpeaker,
      @NonNull AppCompatTextView currentOutputText, @NonNull AppCompatTextView userTypeText) {
    this.rootView = rootView;
    this.actionBtContainer = actionBtContainer;
    this.fullScreenRequestLayout = fullScreenRequestLayout;
    this.hangUpCallBt = hangUpCallBt;
    this.minimizedCardView = minimizedCardView;
    this.minimizedCountDown = minimizedCountDown;
    this.otherUserNameWaiting = otherUserNameWaiting;
    this.otherUserProfilePicture = otherUserProfilePicture;
    this.pleaseWaitText = pleaseWaitText;
    this.sessionStatus = sessionStatus;
    this.shimmerLl = shimmerLl;
    this.toggleBtCallOnBluetooth = toggleBtCallOnBluetooth;
    this.toggleBtCallOnMute = toggleBtCallOnMute;
    this.toggleBtCallOnSpeaker = toggleBtCallOnSpeaker;
    this.currentOutputText = currentOutputText;
    this.userTypeText = userTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutgoingSessionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutgoingSessionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root so bind
    // can cast it. attachToParent is honoured by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_outgoing_session_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutgoingSessionRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break always leaves id naming the view that came
    // back null. For example, a missing session_status stops the search there, and the six lookups
    // after it never run.
    missingId: {
      id = R.id.action_bt_container;
      MaterialCardView actionBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBtContainer == null) {
        break missingId;
      }

      // The root is excluded from findChildViewById's search, so it is cast rather than looked up.
      // This step cannot fail and leaves id unchanged at action_bt_container.
      ConstraintLayout fullScreenRequestLayout = (ConstraintLayout) rootView;

      id = R.id.hangUpCall_bt;
      AppCompatImageButton hangUpCallBt = ViewBindings.findChildViewById(rootView, id);
      if (hangUpCallBt == null) {
        break missingId;
      }

      id = R.id.minimized_card_view;
      MaterialCardView minimizedCardView = ViewBindings.findChildViewById(rootView, id);
      if (minimizedCardView == null) {
        break missingId;
      }

      id = R.id.minimized_count_down;
      AppCompatTextView minimizedCountDown = ViewBindings.findChildViewById(rootView, id);
      if (minimizedCountDown == null) {
        break missingId;
      }

      id = R.id.otherUserName_waiting;
      AppCompatTextView otherUserNameWaiting = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNameWaiting == null) {
        break missingId;
      }

      id = R.id.other_user_profile_picture;
      AppCompatImageView otherUserProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (otherUserProfilePicture == null) {
        break missingId;
      }

      id = R.id.please_wait_text;
      AppCompatTextView pleaseWaitText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitText == null) {
        break missingId;
      }

      id = R.id.session_status;
      AppCompatTextView sessionStatus = ViewBindings.findChildViewById(rootView, id);
      if (sessionStatus == null) {
        break missingId;
      }

      id = R.id.shimmer_ll;
      ShimmerFrameLayout shimmerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLl == null) {
        break missingId;
      }

      id = R.id.toggle_bt_call_on_bluetooth;
      // Each of the three toggle buttons is required. A layout without the Bluetooth toggle, for
      // instance, fails here even if the mute and speaker toggles exist.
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

      id = R.id.current_output_text;
      AppCompatTextView currentOutputText = ViewBindings.findChildViewById(rootView, id);
      if (currentOutputText == null) {
        break missingId;
      }

      id = R.id.user_type_text;
      AppCompatTextView userTypeText = ViewBindings.findChildViewById(rootView, id);
      if (userTypeText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. A root that is not a ConstraintLayout would
      // already have failed at the earlier cast.
      return new LayoutOutgoingSessionRequestBinding((ConstraintLayout) rootView, actionBtContainer,
          fullScreenRequestLayout, hangUpCallBt, minimizedCardView, minimizedCountDown,
          otherUserNameWaiting, otherUserProfilePicture, pleaseWaitText, sessionStatus, shimmerLl,
          toggleBtCallOnBluetooth, toggleBtCallOnMute, toggleBtCallOnSpeaker, currentOutputText,
          userTypeText);
    }
    // getResourceName maps the int id back to its package:id/name form, so the message shows which
    // layout view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
