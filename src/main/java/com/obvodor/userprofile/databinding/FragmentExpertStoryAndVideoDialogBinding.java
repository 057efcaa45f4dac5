/*
 * Wraps the views of the fragment_expert_story_and_video_dialog layout in typed fields so callers
 * reach them without repeated id lookups. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up seven required children in a
 * fixed order and wraps the included player layout in its own binding. It builds the instance only
 * when all seven are found; otherwise it throws with the first missing id.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvodor.userprofile.R;

public final class FragmentExpertStoryAndVideoDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton callNowBt;

  @NonNull
  public final AppCompatImageButton chatNowBt;

  /**
   * A nested binding for the included player layout, not a plain view; that layout's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutMyExoMediaPlayerBinding expertVideoLayout;

  @NonNull
  public final AppCompatButton myStoryButton;

  @NonNull
  public final ConstraintLayout storyAndVideoBottomBar;

  @NonNull
  public final ConstraintLayout storyVideoFrameContainer;

  @NonNull
  public final MaterialCardView videoCardView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentExpertStoryAndVideoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton callNowBt, @NonNull AppCompatImageButton chatNowBt,
      @NonNull LayoutMyExoMediaPlayerBinding expertVideoLayout,
      @NonNull AppCompatButton myStoryButton, @NonNull ConstraintLayout storyAndVideoBottomBar,
      @NonNull ConstraintLayout storyVideoFrameContainer,
      @NonNull MaterialCardView videoCardView) {
    this.rootView = rootView;
    this.callNowBt = callNowBt;
    this.chatNowBt = chatNowBt;
    this.expertVideoLayout = expertVideoLayout;
    this.myStoryButton = myStoryButton;
    this.storyAndVideoBottomBar = storyAndVideoBottomBar;
    this.storyVideoFrameContainer = storyVideoFrameContainer;
    this.videoCardView = videoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertStoryAndVideoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertStoryAndVideoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind receives the layout's own root and
    // never the parent. Because addView is called on parent, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expert_story_and_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertStoryAndVideoDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on its first null result and skips construction. Views
    // are checked in the order below, so if both buttons are missing, only call_now_bt is
    // reported.
    missingId: {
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

      id = R.id.expert_video_layout;
      View expertVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertVideoLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, so if one of its own required views is absent, its
      // bind throws before the remaining views here are checked.
      LayoutMyExoMediaPlayerBinding binding_expertVideoLayout = LayoutMyExoMediaPlayerBinding.bind(expertVideoLayout);

      id = R.id.my_story_button;
      AppCompatButton myStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (myStoryButton == null) {
        break missingId;
      }

      id = R.id.story_and_video_bottom_bar;
      ConstraintLayout storyAndVideoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (storyAndVideoBottomBar == null) {
        break missingId;
      }

      id = R.id.story_video_frame_container;
      ConstraintLayout storyVideoFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyVideoFrameContainer == null) {
        break missingId;
      }

      id = R.id.video_card_view;
      MaterialCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentExpertStoryAndVideoDialogBinding((ConstraintLayout) rootView, callNowBt,
          chatNowBt, binding_expertVideoLayout, myStoryButton, storyAndVideoBottomBar,
          storyVideoFrameContainer, videoCardView);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
