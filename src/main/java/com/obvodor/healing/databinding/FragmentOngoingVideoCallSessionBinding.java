/*
 * Gives typed access to the video call screen's views, either by inflating
 * R.layout.fragment_ongoing_video_call_session or by taking a root that is already inflated. The
 * result has one public final field per required child, including two org.webrtc
 * SurfaceViewRenderer views, a FlashBorderView from the shared library, and several image buttons.
 * bind checks the twenty ids in a fixed order and builds the instance only when all are found;
 * otherwise it throws, naming the first absent id. The object keeps no other state and exposes its
 * FrameLayout root through getRoot.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.healing.R;
import com.obvodor.weheallib.ui.views.FlashBorderView;

import org.webrtc.SurfaceViewRenderer;

/**
 * This layout has no included sub-layouts, so every field is a view found directly below the root.
 */
public final class FragmentOngoingVideoCallSessionBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, cast to FrameLayout; getRoot returns it to satisfy
   * ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView actionBtContainer;

  @NonNull
  public final AppCompatButton disableRemoteVideoBt;

  @NonNull
  public final AppCompatButton enableLocalVideoBt;

  /**
   * Typed as the library's FlashBorderView, so the layout must declare that class or a subclass at
   * flashBorderView; otherwise the typed assignment in bind fails.
   */
  @NonNull
  public final FlashBorderView flashBorderView;

  @NonNull
  public final AppCompatImageButton hangUpCallBt;

  @NonNull
  public final AppCompatTextView localSurfaceViewHider;

  /**
   * Both SurfaceViewRenderer fields are bound like any other view. This class does no setup on
   * them, so any initialization they need is left to the caller after bind.
   */
  @NonNull
  public final SurfaceViewRenderer localSurfaceViewRenderer;

  @NonNull
  public final FrameLayout localVideoContainer;

  @NonNull
  public final AppCompatTextView otherUserCallStatus;

  @NonNull
  public final AppCompatTextView remoteSurfaceViewHider;

  @NonNull
  public final SurfaceViewRenderer remoteSurfaceViewRenderer;

  @NonNull
  public final AppCompatTextView ssMessage;

  @NonNull
  public final AppCompatTextView timeLeftForCall;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnBluetooth;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnMute;

  @NonNull
  public final AppCompatImageButton toggleBtCallOnSpeaker;

  @NonNull
  public final Toolbar toolbarOngoingVideoCall;

  @NonNull
  public final AppCompatImageView userImageIv;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Parameters follow the field order, and bind passes views in the same sequence, so adding a
   * field means changing both this signature and the call at the end of bind.
   */
  private FragmentOngoingVideoCallSessionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView actionBtContainer, @NonNull AppCompatButton disableRemoteVideoBt,
      @NonNull AppCompatButton enableLocalVideoBt, @NonNull FlashBorderView flashBorderView,
      @NonNull AppCompatImageButton hangUpCallBt, @NonNull AppCompatTextView localSurfaceViewHider,
      @NonNull SurfaceViewRenderer localSurfaceViewRenderer,
      @NonNull FrameLayout localVideoContainer, @NonNull AppCompatTextView otherUserCallStatus,
      @NonNull AppCompatTextView remoteSurfaceViewHider,
      @NonNull SurfaceViewRenderer remoteSurfaceViewRenderer, @NonNull AppCompatTextView ssMessage,
      @NonNull AppCompatTextView timeLeftForCall,
      @NonNull AppCompatImageButton toggleBtCallOnBluetooth,
      @NonNull AppCompatImageButton toggleBtCallOnMute,
      @NonNull AppCompatImageButton toggleBtCallOnSpeaker,
      @NonNull Toolbar toolbarOngoingVideoCall, @NonNull AppCompatImageView userImageIv,
      @NonNull AppCompatTextView userNameTv, @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.actionBtContainer = actionBtContainer;
    this.disableRemoteVideoBt = disableRemoteVideoBt;
    this.enableLocalVideoBt = enableLocalVideoBt;
    this.flashBorderView = flashBorderView;
    this.hangUpCallBt = hangUpCallBt;
    this.localSurfaceViewHider = localSurfaceViewHider;
    this.localSurfaceViewRenderer = localSurfaceViewRenderer;
    this.localVideoContainer = localVideoContainer;
    this.otherUserCallStatus = otherUserCallStatus;
    this.remoteSurfaceViewHider = remoteSurfaceViewHider;
    this.remoteSurfaceViewRenderer = remoteSurfaceViewRenderer;
    this.ssMessage = ssMessage;
    this.timeLeftForCall = timeLeftForCall;
    this.toggleBtCallOnBluetooth = toggleBtCallOnBluetooth;
    this.toggleBtCallOnMute = toggleBtCallOnMute;
    this.toggleBtCallOnSpeaker = toggleBtCallOnSpeaker;
    this.toolbarOngoingVideoCall = toolbarOngoingVideoCall;
    this.userImageIv = userImageIv;
    this.userNameTv = userNameTv;
    this.videoContainer = videoContainer;
  }

  /**
   * Covariant override returning FrameLayout, so callers need no cast to use FrameLayout methods
   * on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
   * from a parent.
   */
  @NonNull
  public static FragmentOngoingVideoCallSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingVideoCallSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // The parent still supplies LayoutParams, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_ongoing_video_call_session, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException, so that
    // combination is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingVideoCallSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup break out to a single error path. Because id is set
    // before each lookup, it always names the view sought last.
    missingId: {
      // Lookups run in field order. If several ids are missing, only the first one is reported,
      // e.g. action_bt_container, and later ones are never checked.
      id = R.id.action_bt_container;
      MaterialCardView actionBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBtContainer == null) {
        break missingId;
      }

      id = R.id.disable_remote_video_bt;
      AppCompatButton disableRemoteVideoBt = ViewBindings.findChildViewById(rootView, id);
      if (disableRemoteVideoBt == null) {
        break missingId;
      }

      id = R.id.enable_local_video_bt;
      AppCompatButton enableLocalVideoBt = ViewBindings.findChildViewById(rootView, id);
      if (enableLocalVideoBt == null) {
        break missingId;
      }

      id = R.id.flashBorderView;
      FlashBorderView flashBorderView = ViewBindings.findChildViewById(rootView, id);
      if (flashBorderView == null) {
        break missingId;
      }

      // Ids mix naming styles (flashBorderView, hangUpCall_bt, otherUserCallStatus), and each
      // field uses the camel-case form, so hangUpCall_bt becomes hangUpCallBt.
      id = R.id.hangUpCall_bt;
      AppCompatImageButton hangUpCallBt = ViewBindings.findChildViewById(rootView, id);
      if (hangUpCallBt == null) {
        break missingId;
      }

      id = R.id.local_surface_view_hider;
      AppCompatTextView localSurfaceViewHider = ViewBindings.findChildViewById(rootView, id);
      if (localSurfaceViewHider == null) {
        break missingId;
      }

      // If the view at this id is not a SurfaceViewRenderer, the typed assignment fails with
      // ClassCastException before the null check is reached.
      id = R.id.local_surface_view_renderer;
      SurfaceViewRenderer localSurfaceViewRenderer = ViewBindings.findChildViewById(rootView, id);
      if (localSurfaceViewRenderer == null) {
        break missingId;
      }

      id = R.id.local_video_container;
      FrameLayout localVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoContainer == null) {
        break missingId;
      }

      id = R.id.otherUserCallStatus;
      AppCompatTextView otherUserCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (otherUserCallStatus == null) {
        break missingId;
      }

      id = R.id.remote_surface_view_hider;
      AppCompatTextView remoteSurfaceViewHider = ViewBindings.findChildViewById(rootView, id);
      if (remoteSurfaceViewHider == null) {
        break missingId;
      }

      id = R.id.remote_surface_view_renderer;
      SurfaceViewRenderer remoteSurfaceViewRenderer = ViewBindings.findChildViewById(rootView, id);
      if (remoteSurfaceViewRenderer == null) {
        break missingId;
      }

      id = R.id.ss_message;
      AppCompatTextView ssMessage = ViewBindings.findChildViewById(rootView, id);
      if (ssMessage == null) {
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

      id = R.id.toolbar_ongoing_video_call;
      Toolbar toolbarOngoingVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOngoingVideoCall == null) {
        break missingId;
      }

      id = R.id.user_image_iv;
      AppCompatImageView userImageIv = ViewBindings.findChildViewById(rootView, id);
      if (userImageIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires rootView to really be a
      // FrameLayout.
      return new FragmentOngoingVideoCallSessionBinding((FrameLayout) rootView, actionBtContainer,
          disableRemoteVideoBt, enableLocalVideoBt, flashBorderView, hangUpCallBt,
          localSurfaceViewHider, localSurfaceViewRenderer, localVideoContainer, otherUserCallStatus,
          remoteSurfaceViewHider, remoteSurfaceViewRenderer, ssMessage, timeLeftForCall,
          toggleBtCallOnBluetooth, toggleBtCallOnMute, toggleBtCallOnSpeaker,
          toolbarOngoingVideoCall, userImageIv, userNameTv, videoContainer);
    }
    // Only a break gets here. getResourceName converts the saved id to a readable name, so a
    // missing ss_message gives "Missing required view with ID: " followed by a name ending in
    // id/ss_message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not as an inflation or resource exception, so
    // handlers for those types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
