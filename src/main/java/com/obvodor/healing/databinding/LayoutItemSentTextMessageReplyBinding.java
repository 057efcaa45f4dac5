/*
 * Binds the sent reply message layout: three AppCompatTextView fields under a ConstraintLayout
 * root. inflate hands the inflated root to bind, which checks other_user_message, other_user_name
 * and text_message in that order and builds the instance only when all three are found. A miss
 * stops the search and throws a NullPointerException whose message names the id that failed.
 * Unlike the received reply binding, it has no LinearLayoutCompat containers, and its message view
 * uses the id text_message rather than text_message_tv.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemSentTextMessageReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView otherUserMessage;

  @NonNull
  public final AppCompatTextView otherUserName;

  @NonNull
  public final AppCompatTextView textMessage;

  private LayoutItemSentTextMessageReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView otherUserMessage, @NonNull AppCompatTextView otherUserName,
      @NonNull AppCompatTextView textMessage) {
    this.rootView = rootView;
    this.otherUserMessage = otherUserMessage;
    this.otherUserName = otherUserName;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSentTextMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSentTextMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields correct layout params without attaching; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_sent_text_message_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSentTextMessageReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For example, if other_user_message and other_user_name are found but text_message is not,
      // id is R.id.text_message at the break and the message ends in id/text_message.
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

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new LayoutItemSentTextMessageReplyBinding((ConstraintLayout) rootView,
          otherUserMessage, otherUserName, textMessage);
    }
    // getResourceName maps the failing id to its package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
