/*
 * Binds the layout_expert_video_status layout, a ConstraintLayout holding a play button image, a
 * progress bar and a VideoView. inflate builds the tree and delegates to bind, which looks up the
 * three children by ID in that order and returns them with the root in one holder. The holder only
 * keeps references; it does not set up playback or listeners.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutExpertVideoStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final VideoView videoView;

  private LayoutExpertVideoStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView playButton, @NonNull ProgressBar videoProgress,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching waits until after inflation. With
    // attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_expert_video_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertVideoStatusBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves this block with id set to it, and later IDs are
    // not checked. For example, id is video_progress when playButton was found but the progress
    // bar was not.
    missingId: {
      id = R.id.playButton;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new LayoutExpertVideoStatusBinding((ConstraintLayout) rootView, playButton,
          videoProgress, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
