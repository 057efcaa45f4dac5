/*
 * Binds the media player layout: a media3 PlayerView, play and replay image views and a progress
 * bar under a ConstraintLayout root. inflate builds the view tree from the layout resource, and
 * bind fetches the four children by ID, returning a binding only when all four exist. Callers then
 * work with the player view, the buttons and the progress bar through the public fields. The
 * binding holds no state beyond those fixed references.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class LayoutMyExoMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the media3 PlayerView; a different widget under this ID makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView replayButton;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Private so that instances come only from bind, with all four views already found.
   */
  private LayoutMyExoMediaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull AppCompatImageView playButton,
      @NonNull AppCompatImageView replayButton, @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.playButton = playButton;
    this.replayButton = replayButton;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyExoMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyExoMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the layout root; attaching, when asked, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.layout_my_exo_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyExoMediaPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Checks run player view, play, replay, then progress, and after a break id names the first
    // missing one. For example, if only video_progress is absent, the first three succeed and
    // video_progress is reported.
    missingId: {
      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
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

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutMyExoMediaPlayerBinding((ConstraintLayout) rootView, exoPlayerView,
          playButton, replayButton, videoProgress);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
