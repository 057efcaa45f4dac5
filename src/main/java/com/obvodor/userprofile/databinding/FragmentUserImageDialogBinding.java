/*
 * Binds the fragment_user_image_dialog layout, rooted at a MaterialCardView, to typed final
 * references to its views. Either inflate overload passes a freshly inflated view to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only after
 * all were found, so an instance exists only when every child is present. A missing child ends
 * bind with a NullPointerException naming the absent id, which lets callers read the public fields
 * without null checks.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.userprofile.R;

public final class FragmentUserImageDialogBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind passes the same cast root here and to
   * userImageDialogFragmentRoot, so both fields hold one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final AppCompatImageButton callNowBt;

  @NonNull
  public final AppCompatImageButton chatNowBt;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ProgressBar loadingImageProgressbar;

  @NonNull
  public final AppCompatButton myStoryButton;

  @NonNull
  public final AppCompatImageButton playAudioBt;

  @NonNull
  public final Button shareBt;

  @NonNull
  public final LinearLayoutCompat storyTvLl;

  @NonNull
  public final AppCompatImageView userImageDialog;

  /**
   * Not found by id: bind assigns the root view itself here, so this is identical to rootView
   * rather than a descendant of it.
   */
  @NonNull
  public final MaterialCardView userImageDialogFragmentRoot;

  @NonNull
  public final AppCompatTextView userStoryTv;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind having rejected every null.
   */
  private FragmentUserImageDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar audioProgress, @NonNull AppCompatImageButton callNowBt,
      @NonNull AppCompatImageButton chatNowBt, @NonNull Guideline guideline3,
      @NonNull ProgressBar loadingImageProgressbar, @NonNull AppCompatButton myStoryButton,
      @NonNull AppCompatImageButton playAudioBt, @NonNull Button shareBt,
      @NonNull LinearLayoutCompat storyTvLl, @NonNull AppCompatImageView userImageDialog,
      @NonNull MaterialCardView userImageDialogFragmentRoot,
      @NonNull AppCompatTextView userStoryTv) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.callNowBt = callNowBt;
    this.chatNowBt = chatNowBt;
    this.guideline3 = guideline3;
    this.loadingImageProgressbar = loadingImageProgressbar;
    this.myStoryButton = myStoryButton;
    this.playAudioBt = playAudioBt;
    this.shareBt = shareBt;
    this.storyTvLl = storyTvLl;
    this.userImageDialog = userImageDialog;
    this.userImageDialogFragmentRoot = userImageDialogFragmentRoot;
    this.userStoryTv = userStoryTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens below so that root stays the inflated card, rather than the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.fragment_user_image_dialog, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserImageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching. For example, if audio_progress is found but
      // call_now_bt is not, id still holds R.id.call_now_bt when the throw is reached, and the
      // later views are never searched.
      id = R.id.audio_progress;
      ProgressBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.call_now_bt;
      AppCompatImageButton callNowBt = ViewBindings.findChildViewById(rootView, id);
      if (callNowBt == null) {
        break missingId;
      }

      id = R.id.chat_now_bt;
      AppCompatImageButton chatNowBt = ViewBindings.findChildViewById(rootView, id);
      if (chatNowBt == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.loadingImage_progressbar;
      ProgressBar loadingImageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageProgressbar == null) {
        break missingId;
      }

      id = R.id.my_story_button;
      AppCompatButton myStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (myStoryButton == null) {
        break missingId;
      }

      id = R.id.play_audio_bt;
      AppCompatImageButton playAudioBt = ViewBindings.findChildViewById(rootView, id);
      if (playAudioBt == null) {
        break missingId;
      }

      id = R.id.share_bt;
      Button shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.story_tv_ll;
      LinearLayoutCompat storyTvLl = ViewBindings.findChildViewById(rootView, id);
      if (storyTvLl == null) {
        break missingId;
      }

      id = R.id.userImageDialog;
      AppCompatImageView userImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (userImageDialog == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and this happens before the user_Story_tv
      // lookup. A root that is not a MaterialCardView therefore throws ClassCastException even if
      // user_Story_tv is missing too.
      MaterialCardView userImageDialogFragmentRoot = (MaterialCardView) rootView;

      id = R.id.user_Story_tv;
      AppCompatTextView userStoryTv = ViewBindings.findChildViewById(rootView, id);
      if (userStoryTv == null) {
        break missingId;
      }

      return new FragmentUserImageDialogBinding((MaterialCardView) rootView, audioProgress,
          callNowBt, chatNowBt, guideline3, loadingImageProgressbar, myStoryButton, playAudioBt,
          shareBt, storyTvLl, userImageDialog, userImageDialogFragmentRoot, userStoryTv);
    }
    // getResourceName turns the int into its package:type/entry name, so a missing call_now_bt
    // yields a message ending in id/call_now_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
