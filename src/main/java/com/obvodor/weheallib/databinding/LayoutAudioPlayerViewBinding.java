/*
 * Binds the audio player layout: it inflates the layout, finds the play/pause image and the seek
 * bar by id, and exposes them as typed fields beside the LinearLayoutCompat root. Both inflate
 * overloads end in bind, and bind is the only caller of the constructor, so a binding always holds
 * both views.
 */
package com.obvodor.weheallib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvodor.weheallib.R;

public final class LayoutAudioPlayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView playPauseBt;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private LayoutAudioPlayerViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView playPauseBt, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.playPauseBt = playPauseBt;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below. This keeps root as
    // the layout's own root view rather than the parent, and bind needs that view to cast.
    View root = inflater.inflate(R.layout.layout_audio_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. A break out of this block therefore leaves the
    // id of the first view not found, which the message below uses.
    missingId: {
      id = R.id.playPauseBt;
      AppCompatImageView playPauseBt = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBt == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new LayoutAudioPlayerViewBinding((LinearLayoutCompat) rootView, playPauseBt, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
