/*
 * Holds typed references to one received text message row that carries a reply, plus a nested
 * binding for the included reply block. An instance comes either from inflate, which inflates the
 * row and always ends in bind, or from bind on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and builds the holder only if every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutReceivedTextMessageWithReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LayoutItemReceiveTextMessageReplyBinding includeMessageLayout;

  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final AppCompatImageView messageInfoBt;

  @NonNull
  public final AppCompatImageView messageReactionReceived;

  @NonNull
  public final ConstraintLayout receivedTextMessageWithReplyRootLayout;

  @NonNull
  public final AppCompatTextView timestampReceived;

  private LayoutReceivedTextMessageWithReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LayoutItemReceiveTextMessageReplyBinding includeMessageLayout,
      @NonNull ConstraintLayout linearLayoutCompat3, @NonNull LinearLayoutCompat linearLayoutCompat6,
      @NonNull AppCompatImageView messageInfoBt,
      @NonNull AppCompatImageView messageReactionReceived,
      @NonNull ConstraintLayout receivedTextMessageWithReplyRootLayout,
      @NonNull AppCompatTextView timestampReceived) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.includeMessageLayout = includeMessageLayout;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.messageInfoBt = messageInfoBt;
    this.messageReactionReceived = messageReactionReceived;
    this.receivedTextMessageWithReplyRootLayout = receivedTextMessageWithReplyRootLayout;
    this.timestampReceived = timestampReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceivedTextMessageWithReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceivedTextMessageWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return parent instead of the row, and bind needs the row itself; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.layout_received_text_message_with_reply, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceivedTextMessageWithReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one in the sequence.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.include_message_layout;
      View includeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageLayout == null) {
        break missingId;
      }
      // Created only once the included view is found; its own lookups search inside the included
      // view, not across this root.
      LayoutItemReceiveTextMessageReplyBinding binding_includeMessageLayout = LayoutItemReceiveTextMessageReplyBinding.bind(includeMessageLayout);

      id = R.id.linearLayoutCompat3;
      ConstraintLayout linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat6;
      LinearLayoutCompat linearLayoutCompat6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat6 == null) {
        break missingId;
      }

      id = R.id.message_info_bt;
      AppCompatImageView messageInfoBt = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoBt == null) {
        break missingId;
      }

      id = R.id.message_reaction_received;
      AppCompatImageView messageReactionReceived = ViewBindings.findChildViewById(rootView, id);
      if (messageReactionReceived == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout receivedTextMessageWithReplyRootLayout = (ConstraintLayout) rootView;

      id = R.id.timestamp_received;
      AppCompatTextView timestampReceived = ViewBindings.findChildViewById(rootView, id);
      if (timestampReceived == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; rootView goes in twice, once as the
      // private root and once as the named root-layout field.
      return new LayoutReceivedTextMessageWithReplyBinding((ConstraintLayout) rootView,
          constraintLayout, binding_includeMessageLayout, linearLayoutCompat3, linearLayoutCompat6,
          messageInfoBt, messageReactionReceived, receivedTextMessageWithReplyRootLayout,
          timestampReceived);
    }
    // getResourceName turns the int id into a package:type/name string, so a missing timestamp
    // yields a message ending in id/timestamp_received.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
