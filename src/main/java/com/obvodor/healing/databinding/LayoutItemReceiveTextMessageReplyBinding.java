/*
 * Binds the received reply message layout: two LinearLayoutCompat containers and three
 * AppCompatTextView fields under a ConstraintLayout root. inflate passes the inflated root to
 * bind, which checks the five ids in the order the fields are declared and constructs the instance
 * only when all are found. Otherwise it throws a NullPointerException naming the first id that was
 * not found, and no partial binding is returned.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutItemReceiveTextMessageReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat oldMessageLl;

  @NonNull
  public final AppCompatTextView otherUserMessage;

  @NonNull
  public final AppCompatTextView otherUserName;

  @NonNull
  public final AppCompatTextView textMessageTv;

  private LayoutItemReceiveTextMessageReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat7, @NonNull LinearLayoutCompat oldMessageLl,
      @NonNull AppCompatTextView otherUserMessage, @NonNull AppCompatTextView otherUserName,
      @NonNull AppCompatTextView textMessageTv) {
    this.rootView = rootView;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.oldMessageLl = oldMessageLl;
    this.otherUserMessage = otherUserMessage;
    this.otherUserName = otherUserName;
    this.textMessageTv = textMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReceiveTextMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReceiveTextMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_receive_text_message_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReceiveTextMessageReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the reported id: if linearLayoutCompat7 and old_message_ll are found but
    // other_user_message is not, the error names other_user_message even when text_message_tv is
    // also missing.
    missingId: {
      id = R.id.linearLayoutCompat7;
      LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      id = R.id.old_message_ll;
      LinearLayoutCompat oldMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (oldMessageLl == null) {
        break missingId;
      }

      // The other_user_message and other_user_name ids are also looked up by the sent reply
      // binding; id resources are app-wide, so which layout matches depends only on the root
      // passed to bind.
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

      id = R.id.text_message_tv;
      AppCompatTextView textMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // even though all five views were found.
      return new LayoutItemReceiveTextMessageReplyBinding((ConstraintLayout) rootView,
          linearLayoutCompat7, oldMessageLl, otherUserMessage, otherUserName, textMessageTv);
    }
    // id still holds the resource whose lookup failed, which getResourceName renders as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
