/*
 * Binds the inbox message input with reply, all under a ConstraintLayout root that is also exposed
 * as inputFieldWithReplyRootLayout. The parts are an edit text, image views for send, camera,
 * emoji and stickers, a FrameLayout host, and two ConstraintLayout containers. The inflate
 * overloads create the tree and delegate to bind. bind resolves eight children by id and returns a
 * binding only when all are found. A layout that drops any of these ids fails at bind time, and
 * the error names the first missing one in lookup order.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutInputFieldInInboxWithReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout held by reference only. This class places nothing inside it.
   */
  @NonNull
  public final FrameLayout emojiFragmentHost;

  @NonNull
  public final ConstraintLayout emojiMessageBtContainer;

  @NonNull
  public final ConstraintLayout emojiTabLayoutContainer;

  /**
   * Same object as rootView and getRoot, taken from the cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout inputFieldWithReplyRootLayout;

  @NonNull
  public final AppCompatImageView insertEmojiIv;

  @NonNull
  public final AppCompatImageView insertStickersIv;

  @NonNull
  public final AppCompatImageView openCameraBt;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatEditText typeMessageEditText;

  /**
   * Arguments are positional: four AppCompatImageViews and three ConstraintLayouts share types, so
   * a swapped pair would still compile. This order must match the final call in bind.
   */
  private LayoutInputFieldInInboxWithReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emojiFragmentHost, @NonNull ConstraintLayout emojiMessageBtContainer,
      @NonNull ConstraintLayout emojiTabLayoutContainer,
      @NonNull ConstraintLayout inputFieldWithReplyRootLayout,
      @NonNull AppCompatImageView insertEmojiIv, @NonNull AppCompatImageView insertStickersIv,
      @NonNull AppCompatImageView openCameraBt, @NonNull AppCompatImageView sendMessageButton,
      @NonNull AppCompatEditText typeMessageEditText) {
    this.rootView = rootView;
    this.emojiFragmentHost = emojiFragmentHost;
    this.emojiMessageBtContainer = emojiMessageBtContainer;
    this.emojiTabLayoutContainer = emojiTabLayoutContainer;
    this.inputFieldWithReplyRootLayout = inputFieldWithReplyRootLayout;
    this.insertEmojiIv = insertEmojiIv;
    this.insertStickersIv = insertStickersIv;
    this.openCameraBt = openCameraBt;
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

  @NonNull
  public static LayoutInputFieldInInboxWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView attaches the root when
    // asked, and the inflated root, not the parent, is bound.
    View root = inflater.inflate(R.layout.layout_input_field_in_inbox_with_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputFieldInInboxWithReplyBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id for the error.
    int id;
    // With lookups in this order, a missing open_camera_bt is reported only after the three emoji
    // views and insert_stickers_iv were found. send_message_button and type_message_edit_text are
    // then never checked.
    missingId: {
      id = R.id.emoji_fragment_host;
      FrameLayout emojiFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (emojiFragmentHost == null) {
        break missingId;
      }

      id = R.id.emoji_message_bt_container;
      ConstraintLayout emojiMessageBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiMessageBtContainer == null) {
        break missingId;
      }

      id = R.id.emoji_tab_layout_container;
      ConstraintLayout emojiTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiTabLayoutContainer == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so id still holds emoji_tab_layout_container, but no
      // break follows. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout inputFieldWithReplyRootLayout = (ConstraintLayout) rootView;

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

      return new LayoutInputFieldInInboxWithReplyBinding((ConstraintLayout) rootView,
          emojiFragmentHost, emojiMessageBtContainer, emojiTabLayoutContainer,
          inputFieldWithReplyRootLayout, insertEmojiIv, insertStickersIv, openCameraBt,
          sendMessageButton, typeMessageEditText);
    }
    // getResourceName maps the int id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
