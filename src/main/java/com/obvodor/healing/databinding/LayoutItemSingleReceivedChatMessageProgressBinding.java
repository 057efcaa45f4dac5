/*
 * Binds the views of a received chat message progress item to typed fields: an info image, a
 * progress bar and the frame holding it. inflate inflates the layout and hands its root to bind;
 * bind can also be called on a view inflated elsewhere. bind checks the three ids in order and
 * either returns a binding with all of them or throws naming the first absent id.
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

public final class LayoutItemSingleReceivedChatMessageProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView messageInfo;

  @NonNull
  public final ProgressBar messageProgress;

  @NonNull
  public final FrameLayout progressFrame;

  private LayoutItemSingleReceivedChatMessageProgressBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemSingleReceivedChatMessageProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleReceivedChatMessageProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent,
    // while the call still returns the root and not the parent.
    View root = inflater.inflate(R.layout.layout_item_single_received_chat_message_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleReceivedChatMessageProgressBinding bind(@NonNull View rootView) {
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

      // The root view must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutItemSingleReceivedChatMessageProgressBinding((ConstraintLayout) rootView,
          messageInfo, messageProgress, progressFrame);
    }
    // Reports the id of the first lookup that failed; with message_progress absent, the block
    // exits there and progress_frame is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
