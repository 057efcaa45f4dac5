/*
 * Gives typed access to the chat system-message layout, whose root is a FrameLayout holding a
 * media container and two text views. Both inflate overloads end in bind, and callers that already
 * hold an inflated view can call bind directly. bind looks up every child once, so later code
 * reads the final fields instead of searching the view tree.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutChatBoxSystemMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat mediaContainer;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView missedSessionMessageTv;

  private LayoutChatBoxSystemMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat mediaContainer, @NonNull AppCompatTextView messageTv,
      @NonNull AppCompatTextView missedSessionMessageTv) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.messageTv = messageTv;
    this.missedSessionMessageTv = missedSessionMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBoxSystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater gets no parent to build layout params
    // from, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBoxSystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused inside the inflater and done separately below. Passing
    // attachToParent as true with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_box_system_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBoxSystemMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.media_container;
      LinearLayoutCompat mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.missed_session_messageTv;
      AppCompatTextView missedSessionMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (missedSessionMessageTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException, after all three children were found.
      return new LayoutChatBoxSystemMessagesBinding((FrameLayout) rootView, mediaContainer,
          messageTv, missedSessionMessageTv);
    }
    // Example: if both messageTv and missedSessionMessageTv are absent, the block was left at the
    // first miss, so id still holds the messageTv id and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
