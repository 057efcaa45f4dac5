/*
 * Binds the views of the layout_user_state_view layout to typed final fields. The layout has a
 * ConstraintLayout root holding a progress bar, a switch and two image views. Both inflate methods
 * create the view tree and hand its root to bind. bind looks up each child by id and calls the
 * private constructor only when all of them are found, so every instance holds four non-null
 * children. A missing child makes bind throw rather than return a partial binding.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutUserStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar availableForChatProgress;

  @NonNull
  public final SwitchCompat goOnlineSwitch;

  @NonNull
  public final AppCompatImageView inQueueBt;

  @NonNull
  public final AppCompatImageView resetUserStateImageView;

  private LayoutUserStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar availableForChatProgress,
      @NonNull SwitchCompat goOnlineSwitch, @NonNull AppCompatImageView inQueueBt,
      @NonNull AppCompatImageView resetUserStateImageView) {
    this.rootView = rootView;
    this.availableForChatProgress = availableForChatProgress;
    this.goOnlineSwitch = goOnlineSwitch;
    this.inQueueBt = inQueueBt;
    this.resetUserStateImageView = resetUserStateImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, whether it was inflated here or
    // supplied by the caller.
    return rootView;
  }

  @NonNull
  public static LayoutUserStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // left to addView below. With attachToParent true and a null parent, that addView call fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserStateViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both go_online_switch and
    // in_queue_bt are missing, only go_online_switch is reported.
    missingId: {
      id = R.id.available_for_chat_progress;
      ContentLoadingProgressBar availableForChatProgress = ViewBindings.findChildViewById(rootView, id);
      if (availableForChatProgress == null) {
        break missingId;
      }

      id = R.id.go_online_switch;
      SwitchCompat goOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.in_queue_bt;
      AppCompatImageView inQueueBt = ViewBindings.findChildViewById(rootView, id);
      if (inQueueBt == null) {
        break missingId;
      }

      id = R.id.reset_user_state_image_view;
      AppCompatImageView resetUserStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetUserStateImageView == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutUserStateViewBinding((ConstraintLayout) rootView, availableForChatProgress,
          goOnlineSwitch, inQueueBt, resetUserStateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If in_queue_bt is missing, getResourceName gives a name ending in id/in_queue_bt, and that
    // name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
