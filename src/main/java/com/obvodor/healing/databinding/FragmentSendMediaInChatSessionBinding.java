/*
 * Binds a layout with a ConstraintLayout root that holds a bottom container, a full-screen image
 * and an embedded reply input field. bind finds the first two children directly. It finds the
 * third as a plain view and wraps it in its own LayoutInputFieldInInboxWithReplyBinding, so
 * callers reach that field's views through the nested binding. Both inflate overloads end in bind.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentSendMediaInChatSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLl;

  @NonNull
  public final AppCompatImageView fullscreenIv;

  @NonNull
  public final LayoutInputFieldInInboxWithReplyBinding inputFieldWithReply;

  /**
   * inputFieldWithReply holds the nested binding, not the raw view found by id.
   */
  private FragmentSendMediaInChatSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLl, @NonNull AppCompatImageView fullscreenIv,
      @NonNull LayoutInputFieldInInboxWithReplyBinding inputFieldWithReply) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.fullscreenIv = fullscreenIv;
    this.inputFieldWithReply = inputFieldWithReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMediaInChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMediaInChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching follows when asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_send_media_in_chat_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMediaInChatSessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order bottom_ll, fullscreen_iv, input_field_with_reply, and id tracks the
    // current one. For example, if both of the last two are absent, only fullscreen_iv is
    // reported.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayoutCompat bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.fullscreen_iv;
      AppCompatImageView fullscreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIv == null) {
        break missingId;
      }

      id = R.id.input_field_with_reply;
      // This view is looked up as a plain View because it is handed to another binding class
      // rather than stored directly.
      View inputFieldWithReply = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldWithReply == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout propagates as is, instead of
      // producing this method's missing-id message.
      LayoutInputFieldInInboxWithReplyBinding binding_inputFieldWithReply = LayoutInputFieldInInboxWithReplyBinding.bind(inputFieldWithReply);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSendMediaInChatSessionBinding((ConstraintLayout) rootView, bottomLl,
          fullscreenIv, binding_inputFieldWithReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
