/*
 * Binds a dialog layout with a ConstraintLayout root, keeping direct references to its file image,
 * wave container, close button and loading bar. Both inflate overloads end in bind, which finds
 * each required child once and throws if any is absent. An instance can be built only through
 * bind, and its fields are final, so callers read these references instead of searching the view
 * tree again.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentPlayAudioDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioFileImg;

  @NonNull
  public final LinearLayoutCompat audioWaveLl;

  @NonNull
  public final AppCompatImageView closeBt;

  @NonNull
  public final ProgressBar mediaLoadingBar;

  /**
   * Private, so every instance comes from bind, which has already checked that all four references
   * are non-null.
   */
  private FragmentPlayAudioDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioFileImg, @NonNull LinearLayoutCompat audioWaveLl,
      @NonNull AppCompatImageView closeBt, @NonNull ProgressBar mediaLoadingBar) {
    this.rootView = rootView;
    this.audioFileImg = audioFileImg;
    this.audioWaveLl = audioWaveLl;
    this.closeBt = closeBt;
    this.mediaLoadingBar = mediaLoadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off so LayoutInflater can build the root's layout params
    // from it, and attaching happens separately below. When attachToParent is true the parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_play_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayAudioDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if audio_file_img is found but audio_wave_ll is not, the exception names
    // audio_wave_ll. Lookups search the root's descendants, not the root itself.
    missingId: {
      id = R.id.audio_file_img;
      AppCompatImageView audioFileImg = ViewBindings.findChildViewById(rootView, id);
      if (audioFileImg == null) {
        break missingId;
      }

      id = R.id.audio_wave_ll;
      LinearLayoutCompat audioWaveLl = ViewBindings.findChildViewById(rootView, id);
      if (audioWaveLl == null) {
        break missingId;
      }

      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.mediaLoadingBar;
      ProgressBar mediaLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaLoadingBar == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentPlayAudioDialogBinding((ConstraintLayout) rootView, audioFileImg,
          audioWaveLl, closeBt, mediaLoadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
