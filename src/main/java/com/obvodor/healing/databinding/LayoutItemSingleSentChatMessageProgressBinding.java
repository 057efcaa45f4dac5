/*
 * Binds a sent chat message progress item layout to typed fields for its info image, progress bar
 * and surrounding frame. inflate produces the view tree and routes it through bind, which can also
 * be used directly on an existing view. bind looks up the three ids in a fixed order and returns a
 * binding only when all are found. Otherwise it throws, naming the first one missing.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemSingleSentChatMessageProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView messageInfo;

  @NonNull
  public final ProgressBar messageProgress;

  @NonNull
  public final FrameLayout progressFrame;

  private LayoutItemSingleSentChatMessageProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView messageInfo, @NonNull ProgressBar messageProgress,
      @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.messageInfo = messageInfo;
    this.messageProgress = messageProgress;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSingleSentChatMessageProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, root returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleSentChatMessageProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because attachToRoot is false, the call returns the
    // root view itself, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_item_single_sent_chat_message_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleSentChatMessageProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.message_info;
      AppCompatImageView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.message_progress;
      ProgressBar messageProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageProgress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; other root types throw
      // ClassCastException here.
      return new LayoutItemSingleSentChatMessageProgressBinding((ConstraintLayout) rootView,
          messageInfo, messageProgress, progressFrame);
    }
    // Builds the message from the id of the failed lookup; if message_info is absent, the message
    // names message_info and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
