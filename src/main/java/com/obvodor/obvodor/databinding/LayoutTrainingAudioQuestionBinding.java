/*
 * Wraps the audio training-question layout so that callers reach its title, body, options group,
 * play button and loading bar through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and callers holding an already inflated view can call bind directly. bind
 * builds an instance only when all five required descendants are found. The root scroll view is
 * kept private and handed out through getRoot.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutTrainingAudioQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView bodyTv;

  @NonNull
  public final ProgressBar mediaLoadingBar;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final AppCompatImageButton playAudioBt;

  @NonNull
  public final AppCompatTextView titleTv;

  private LayoutTrainingAudioQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bodyTv, @NonNull ProgressBar mediaLoadingBar,
      @NonNull RadioGroup optionsGroup, @NonNull AppCompatImageButton playAudioBt,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.mediaLoadingBar = mediaLoadingBar;
    this.optionsGroup = optionsGroup;
    this.playAudioBt = playAudioBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingAudioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingAudioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the root's layout
    // params. It also returns the inflated view itself rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.layout_training_audio_question, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingAudioQuestionBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break the variable holds the first
    // view that was not found. For example, if both options_group and title_tv are absent, the
    // error names options_group because it is checked first.
    int id;
    missingId: {
      id = R.id.body_tv;
      // findChildViewById searches only the root's children and their descendants. The root itself
      // never matches.
      AppCompatTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.media_loading_bar;
      ProgressBar mediaLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaLoadingBar == null) {
        break missingId;
      }

      id = R.id.options_group;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.play_audio_bt;
      AppCompatImageButton playAudioBt = ViewBindings.findChildViewById(rootView, id);
      if (playAudioBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new LayoutTrainingAudioQuestionBinding((NestedScrollView) rootView, bodyTv,
          mediaLoadingBar, optionsGroup, playAudioBt, titleTv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
