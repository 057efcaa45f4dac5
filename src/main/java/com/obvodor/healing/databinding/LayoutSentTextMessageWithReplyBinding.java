/*
 * Holds typed references to one sent text message row with a reply: its root ConstraintLayout, a
 * nested binding for the included reply block, the status, reaction and info icons, a progress bar
 * and the timestamp. inflate inflates the row and passes it to bind, and bind can also be called
 * on an existing view. bind checks eight children by id, in order, and either returns a complete
 * holder or throws, naming the first id that is absent.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutSentTextMessageWithReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutItemSentTextMessageReplyBinding includeMessageLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final AppCompatImageView messageInfo;

  @NonNull
  public final ProgressBar messageProgress;

  @NonNull
  public final AppCompatImageView messageReaction;

  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final ConstraintLayout sentTextWithReplyLayoutRoot;

  @NonNull
  public final AppCompatTextView timestampSent;

  private LayoutSentTextMessageWithReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemSentTextMessageReplyBinding includeMessageLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull AppCompatImageView messageInfo,
      @NonNull ProgressBar messageProgress, @NonNull AppCompatImageView messageReaction,
      @NonNull AppCompatImageView messageStatus,
      @NonNull ConstraintLayout sentTextWithReplyLayoutRoot,
      @NonNull AppCompatTextView timestampSent) {
    this.rootView = rootView;
    this.includeMessageLayout = includeMessageLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.messageInfo = messageInfo;
    this.messageProgress = messageProgress;
    this.messageReaction = messageReaction;
    this.messageStatus = messageStatus;
    this.sentTextWithReplyLayoutRoot = sentTextWithReplyLayoutRoot;
    this.timestampSent = timestampSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSentTextMessageWithReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSentTextMessageWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: with true it would return parent, not the
    // row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_sent_text_message_with_reply, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSentTextMessageWithReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The included view is checked first, so its absence is reported even if other views are
      // also missing.
      id = R.id.include_message_layout;
      View includeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageLayout == null) {
        break missingId;
      }
      // Binds the included view only after it was found; any failure inside that nested bind
      // surfaces from this call.
      LayoutItemSentTextMessageReplyBinding binding_includeMessageLayout = LayoutItemSentTextMessageReplyBinding.bind(includeMessageLayout);

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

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

      id = R.id.message_reaction;
      AppCompatImageView messageReaction = ViewBindings.findChildViewById(rootView, id);
      if (messageReaction == null) {
        break missingId;
      }

      id = R.id.message_status;
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it can never be the missing id; a root of
      // another type throws ClassCastException.
      ConstraintLayout sentTextWithReplyLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.timestamp_sent;
      AppCompatTextView timestampSent = ViewBindings.findChildViewById(rootView, id);
      if (timestampSent == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded, so no field of the holder is ever null.
      return new LayoutSentTextMessageWithReplyBinding((ConstraintLayout) rootView,
          binding_includeMessageLayout, linearLayoutCompat, linearLayoutCompat2, messageInfo,
          messageProgress, messageReaction, messageStatus, sentTextWithReplyLayoutRoot,
          timestampSent);
    }
    // Builds the message from the last id tried, e.g. a missing progress bar gives one ending in
    // id/message_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
