/*
 * Binds the fragment_chat_ongoing_session layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the one child it needs, chat_main_fl, and wraps root and
 * child in an immutable holder. motionLayoutOngoingChat is the root itself, cast to
 * ConstraintLayout, so that field and getRoot return the same object.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

@SuppressWarnings("ALL")
public final class FragmentChatOngoingSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatMainFl;

  @NonNull
  public final ConstraintLayout motionLayoutOngoingChat;

  private FragmentChatOngoingSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatMainFl, @NonNull ConstraintLayout motionLayoutOngoingChat) {
    this.rootView = rootView;
    this.chatMainFl = chatMainFl;
    this.motionLayoutOngoingChat = motionLayoutOngoingChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatOngoingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatOngoingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root instead
    // of parent. A non-null parent still supplies layout params for that root, and attaching
    // happens afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_chat_ongoing_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatOngoingSessionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_main_fl;
      FrameLayout chatMainFl = ViewBindings.findChildViewById(rootView, id);
      if (chatMainFl == null) {
        break missingId;
      }

      // No lookup happens here: the root view must itself be a ConstraintLayout, or this cast
      // throws ClassCastException.
      ConstraintLayout motionLayoutOngoingChat = (ConstraintLayout) rootView;

      return new FragmentChatOngoingSessionBinding((ConstraintLayout) rootView, chatMainFl,
          motionLayoutOngoingChat);
    }
    // Reached only when a lookup returned null. id still holds that lookup's resource id, and
    // getResourceName turns it into a readable name ending in id/chat_main_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
