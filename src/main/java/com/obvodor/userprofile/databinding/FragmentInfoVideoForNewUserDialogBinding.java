/*
 * Binds the fragment_info_video_for_new_user_dialog layout to typed fields: a media3 PlayerView,
 * play, replay and close images, a seek bar, a progress bar, text views, a card and two constraint
 * containers. Inflation runs through inflate into bind, which looks up thirteen children in a
 * fixed order. If one is absent, bind throws with the first missing id. The root is held twice,
 * privately in rootView_ for getRoot and publicly in rootView, and both point to the same
 * FrameLayout object.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.userprofile.R;

public final class FragmentInfoVideoForNewUserDialogBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field below, which holds the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final LinearLayoutCompat logosLl;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView replayButton;

  /**
   * The root itself exposed as a public field; bind does not look it up by id but only casts the
   * view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView videoCardView;

  @NonNull
  public final AppCompatTextView videoDescription;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final AppCompatSeekBar videoSeekBar;

  /**
   * Receives the root twice, once for each root field; bind passes the same FrameLayout to both
   * parameters.
   */
  private FragmentInfoVideoForNewUserDialogBinding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull ConstraintLayout bottomSheet,
      @NonNull AppCompatImageView closeIv, @NonNull PlayerView exoPlayerView,
      @NonNull LinearLayoutCompat logosLl, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatImageView playButton, @NonNull AppCompatImageView replayButton,
      @NonNull FrameLayout rootView, @NonNull MaterialCardView videoCardView,
      @NonNull AppCompatTextView videoDescription, @NonNull AppCompatTextView videoDuration,
      @NonNull ProgressBar videoProgress, @NonNull AppCompatSeekBar videoSeekBar) {
    this.rootView_ = rootView_;
    this.appCompatTextView7 = appCompatTextView7;
    this.bottomSheet = bottomSheet;
    this.closeIv = closeIv;
    this.exoPlayerView = exoPlayerView;
    this.logosLl = logosLl;
    this.mainContainer = mainContainer;
    this.playButton = playButton;
    this.replayButton = replayButton;
    this.rootView = rootView;
    this.videoCardView = videoCardView;
    this.videoDescription = videoDescription;
    this.videoDuration = videoDuration;
    this.videoProgress = videoProgress;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentInfoVideoForNewUserDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoVideoForNewUserDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind gets the layout root, then attaches
    // manually. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info_video_for_new_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoVideoForNewUserDialogBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last, so the error path names the view whose lookup
    // returned null.
    int id;
    // Lookups run in field order, and a null result breaks out before construction. If close_iv
    // and video_seek_bar are both absent, only close_iv is named in the exception.
    missingId: {
      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The result is cast to PlayerView on assignment, so a different view type under this id
      // fails with a ClassCastException rather than the missing-view exception.
      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.logos_ll;
      LinearLayoutCompat logosLl = ViewBindings.findChildViewById(rootView, id);
      if (logosLl == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.replayButton;
      AppCompatImageView replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      // The root needs no lookup. This cast requires a FrameLayout root and leaves id unchanged,
      // so a wrong root type ends in a ClassCastException rather than the missing-view message.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.video_card_view;
      MaterialCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_description;
      AppCompatTextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      AppCompatSeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      // The first argument and rootView_ are casts of the same view, which is why getRoot and the
      // public rootView field return one object.
      return new FragmentInfoVideoForNewUserDialogBinding((FrameLayout) rootView, appCompatTextView7,
          bottomSheet, closeIv, exoPlayerView, logosLl, mainContainer, playButton, replayButton,
          rootView_, videoCardView, videoDescription, videoDuration, videoProgress, videoSeekBar);
    }
    // Reached only through a break, when id still holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
