/*
 * Wraps an inflated inbox input row that has a reply preview, and holds typed references to its
 * root and its eleven child views. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind. bind looks
 * up each child by resource id and builds the instance only when every lookup succeeds. A missing
 * child aborts the whole bind with an exception that names the missing id, so a caller never gets
 * a partly filled binding.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class LayoutInputFieldInInboxWithReplyBinding implements ViewBinding {
  /**
   * Always the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelReply;

  @NonNull
  public final ConstraintLayout emojiTabLayoutContainer;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind casts the root itself
   * into this field rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout inputFieldWithReplyRootLayout;

  @NonNull
  public final AppCompatImageView insertEmojiIv;

  @NonNull
  public final AppCompatImageView insertStickersIv;

  @NonNull
  public final LinearLayoutCompat oldMessageToReplyLl;

  @NonNull
  public final AppCompatImageView openCameraBt;

  @NonNull
  public final AppCompatTextView otherUserMessage;

  @NonNull
  public final AppCompatTextView otherUserName;

  @NonNull
  public final AppCompatTextView replyMessageCountTv;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatEditText typeMessageEditText;

  private LayoutInputFieldInInboxWithReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelReply, @NonNull ConstraintLayout emojiTabLayoutContainer,
      @NonNull ConstraintLayout inputFieldWithReplyRootLayout, @NonNull AppCompatImageView insertEmojiIv,
      @NonNull AppCompatImageView insertStickersIv, @NonNull LinearLayoutCompat oldMessageToReplyLl,
      @NonNull AppCompatImageView openCameraBt, @NonNull AppCompatTextView otherUserMessage,
      @NonNull AppCompatTextView otherUserName, @NonNull AppCompatTextView replyMessageCountTv,
      @NonNull AppCompatImageView sendMessageButton, @NonNull AppCompatEditText typeMessageEditText) {
    this.rootView = rootView;
    this.cancelReply = cancelReply;
    this.emojiTabLayoutContainer = emojiTabLayoutContainer;
    this.inputFieldWithReplyRootLayout = inputFieldWithReplyRootLayout;
    this.insertEmojiIv = insertEmojiIv;
    this.insertStickersIv = insertStickersIv;
    this.oldMessageToReplyLl = oldMessageToReplyLl;
    this.openCameraBt = openCameraBt;
    this.otherUserMessage = otherUserMessage;
    this.otherUserName = otherUserName;
    this.replyMessageCountTv = replyMessageCountTv;
    this.sendMessageButton = sendMessageButton;
    this.typeMessageEditText = typeMessageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputFieldInInboxWithReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent so the root gets layout params from it, but always passes false so
   * that inflate returns the new root rather than the parent; attaching is then done here by hand.
   */
  @NonNull
  public static LayoutInputFieldInInboxWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_field_in_inbox_with_reply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutInputFieldInInboxWithReplyBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, so all exits other
    // than the final return fail.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that was
      // not found; the exception message depends on this.
      id = R.id.cancel_reply;
      AppCompatImageView cancelReply = ViewBindings.findChildViewById(rootView, id);
      if (cancelReply == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view exception.
      ConstraintLayout inputFieldWithReplyRootLayout = (ConstraintLayout) rootView;

      id = R.id.emoji_tab_layout_container;
      ConstraintLayout emojiTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.old_message_to_reply_ll;
      LinearLayoutCompat oldMessageToReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (oldMessageToReplyLl == null) {
        break missingId;
      }

      id = R.id.insert_emoji_iv;
      AppCompatImageView insertEmojiIv = ViewBindings.findChildViewById(rootView, id);
      if (insertEmojiIv == null) {
        break missingId;
      }

      id = R.id.insert_stickers_iv;
      AppCompatImageView insertStickersIv = ViewBindings.findChildViewById(rootView, id);
      if (insertStickersIv == null) {
        break missingId;
      }

      id = R.id.open_camera_bt;
      AppCompatImageView openCameraBt = ViewBindings.findChildViewById(rootView, id);
      if (openCameraBt == null) {
        break missingId;
      }

      id = R.id.other_user_message;
      AppCompatTextView otherUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherUserMessage == null) {
        break missingId;
      }

      id = R.id.other_user_name;
      AppCompatTextView otherUserName = ViewBindings.findChildViewById(rootView, id);
      if (otherUserName == null) {
        break missingId;
      }

      id = R.id.reply_message_count_tv;
      AppCompatTextView replyMessageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageCountTv == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      AppCompatImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.type_message_edit_text;
      AppCompatEditText typeMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageEditText == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once, already cast, as
      // inputFieldWithReplyRootLayout.
      return new LayoutInputFieldInInboxWithReplyBinding((ConstraintLayout) rootView, cancelReply,
          emojiTabLayoutContainer, inputFieldWithReplyRootLayout, insertEmojiIv, insertStickersIv,
          oldMessageToReplyLl, openCameraBt, otherUserMessage, otherUserName, replyMessageCountTv,
          sendMessageButton, typeMessageEditText);
    }
    // Reached only by a break, and id then holds the failing lookup. getResourceName turns it into
    // the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
