/*
 * Binds layout_any_user_profile_header, rooted at a ConstraintLayout, to its thirteen required
 * child views: buttons, image views, text views, a progress bar and a guideline. bind looks each
 * one up by id in the order of the constructor parameters and builds the binding only when all
 * thirteen are present. The first missing id ends bind with a NullPointerException carrying that
 * id's resource name. The inflate overloads create the view tree and delegate to bind, and getRoot
 * exposes the root for the caller to place.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutAnyUserProfileHeaderBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it, so callers receive the cast
   * root rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar audioProgressBar;

  @NonNull
  public final AppCompatButton editUserProfileButton;

  @NonNull
  public final AppCompatImageButton playAudioIntroBt;

  @NonNull
  public final AppCompatTextView reportThisProfile;

  @NonNull
  public final AppCompatImageView shareOnWhatsApp;

  @NonNull
  public final AppCompatImageView shareThisUserLinkButton;

  @NonNull
  public final AppCompatImageView userBluetickDetailedProfile;

  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  @NonNull
  public final AppCompatTextView userChatStatusTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @NonNull
  public final AppCompatImageView userProfilePictureImageView;

  @NonNull
  public final AppCompatTextView userObvoDorHandleTextView;

  @NonNull
  public final Guideline verticalGuideline1;

  /**
   * Only bind calls this, after checking every argument for null, so the public final fields are
   * set once and are never null afterwards.
   */
  private LayoutAnyUserProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar audioProgressBar, @NonNull AppCompatButton editUserProfileButton,
      @NonNull AppCompatImageButton playAudioIntroBt, @NonNull AppCompatTextView reportThisProfile,
      @NonNull AppCompatImageView shareOnWhatsApp, @NonNull AppCompatImageView shareThisUserLinkButton,
      @NonNull AppCompatImageView userBluetickDetailedProfile,
      @NonNull AppCompatImageView userChatStatusBadge,
      @NonNull AppCompatTextView userChatStatusTextView, @NonNull AppCompatTextView userNameTextView,
      @NonNull AppCompatImageView userProfilePictureImageView,
      @NonNull AppCompatTextView userObvoDorHandleTextView, @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.audioProgressBar = audioProgressBar;
    this.editUserProfileButton = editUserProfileButton;
    this.playAudioIntroBt = playAudioIntroBt;
    this.reportThisProfile = reportThisProfile;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.shareThisUserLinkButton = shareThisUserLinkButton;
    this.userBluetickDetailedProfile = userBluetickDetailedProfile;
    this.userChatStatusBadge = userChatStatusBadge;
    this.userChatStatusTextView = userChatStatusTextView;
    this.userNameTextView = userNameTextView;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userObvoDorHandleTextView = userObvoDorHandleTextView;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnyUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the header is inflated without container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnyUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the header itself; with true, inflate would
    // return the parent and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.layout_any_user_profile_header, parent, false);
    // attachToParent true requires a non-null parent; a null one throws NullPointerException at
    // addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnyUserProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the absent view.
      // For example, if editUserProfileButton is missing, the block stops there and the eleven
      // later ids are never checked.
      id = R.id.audio_progress_bar;
      ProgressBar audioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBar == null) {
        break missingId;
      }

      id = R.id.editUserProfileButton;
      AppCompatButton editUserProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editUserProfileButton == null) {
        break missingId;
      }

      id = R.id.play_audio_intro_bt;
      AppCompatImageButton playAudioIntroBt = ViewBindings.findChildViewById(rootView, id);
      if (playAudioIntroBt == null) {
        break missingId;
      }

      id = R.id.report_this_profile;
      AppCompatTextView reportThisProfile = ViewBindings.findChildViewById(rootView, id);
      if (reportThisProfile == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsApp;
      AppCompatImageView shareOnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsApp == null) {
        break missingId;
      }

      id = R.id.shareThisUserLinkButton;
      AppCompatImageView shareThisUserLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareThisUserLinkButton == null) {
        break missingId;
      }

      id = R.id.userBluetickDetailedProfile;
      AppCompatImageView userBluetickDetailedProfile = ViewBindings.findChildViewById(rootView, id);
      if (userBluetickDetailedProfile == null) {
        break missingId;
      }

      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      id = R.id.userChatStatusTextView;
      AppCompatTextView userChatStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userProfilePictureImageView;
      AppCompatImageView userProfilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePictureImageView == null) {
        break missingId;
      }

      id = R.id.userObvoDorHandleTextView;
      AppCompatTextView userObvoDorHandleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userObvoDorHandleTextView == null) {
        break missingId;
      }

      // The guideline is required like the visible views, so a layout without verticalGuideline1
      // fails here even though it carries no content.
      id = R.id.verticalGuideline1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views. The cast requires the
      // root to be a ConstraintLayout; otherwise ClassCastException is thrown instead of a
      // missing-view error.
      return new LayoutAnyUserProfileHeaderBinding((ConstraintLayout) rootView, audioProgressBar,
          editUserProfileButton, playAudioIntroBt, reportThisProfile, shareOnWhatsApp,
          shareThisUserLinkButton, userBluetickDetailedProfile, userChatStatusBadge,
          userChatStatusTextView, userNameTextView, userProfilePictureImageView,
          userObvoDorHandleTextView, verticalGuideline1);
    }
    // Only reached through a break; getResourceName maps the stored int to a package:type/entry
    // string, for example one ending in id/userNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
