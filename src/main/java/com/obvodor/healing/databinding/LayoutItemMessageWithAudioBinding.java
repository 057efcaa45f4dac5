/*
 * Turns the layout_item_message_with_audio view tree into typed references to an image view, a
 * LinearLayoutCompat and a play button. inflate builds the tree and passes the root to bind. bind
 * looks up the three ids in a fixed order: audio_file_img, audio_wave_ll, then play_audio_bt. It
 * throws on the first one absent, so the error names only the earliest missing view. A built
 * binding has all three fields non-null.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("unused")
public final class LayoutItemMessageWithAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioFileImg;

  @NonNull
  public final LinearLayoutCompat audioWaveLl;

  @NonNull
  public final AppCompatImageButton playAudioBt;

  private LayoutItemMessageWithAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioFileImg, @NonNull LinearLayoutCompat audioWaveLl,
      @NonNull AppCompatImageButton playAudioBt) {
    this.rootView = rootView;
    this.audioFileImg = audioFileImg;
    this.audioWaveLl = audioWaveLl;
    this.playAudioBt = playAudioBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageWithAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater uses parent only for layout params and returns this
    // layout's root; a true attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_message_with_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageWithAudioBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds that child's id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips construction.
    missingId: {
      id = R.id.audio_file_img;
      AppCompatImageView audioFileImg = ViewBindings.findChildViewById(rootView, id);
      if (audioFileImg == null) {
        break missingId;
      }

      // This runs only after audio_file_img was found; id now tracks audio_wave_ll, so a failure
      // here reports that id.
      id = R.id.audio_wave_ll;
      LinearLayoutCompat audioWaveLl = ViewBindings.findChildViewById(rootView, id);
      if (audioWaveLl == null) {
        break missingId;
      }

      // Trace: if only play_audio_bt is absent, the two earlier lookups pass, id ends as
      // R.id.play_audio_bt, and the message names that id.
      id = R.id.play_audio_bt;
      AppCompatImageButton playAudioBt = ViewBindings.findChildViewById(rootView, id);
      if (playAudioBt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all three children were found.
      return new LayoutItemMessageWithAudioBinding((ConstraintLayout) rootView, audioFileImg,
          audioWaveLl, playAudioBt);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message shows a
    // name such as one ending in id/play_audio_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
