/*
 * Holds typed references to the views of one inbox feed row so callers avoid repeated lookups.
 * inflate builds the row layout and passes its root to bind, which finds each required child by ID
 * in a fixed order and throws at the first one that is absent. The constructor only stores what
 * bind found, so a binding never holds a null view. feedElementUserWiseInboxRoot is the root view
 * itself, so it is the same object getRoot returns.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvodor.inbox.R;

public final class FeedElementUserWiseInboxBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it and it is never replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton connectNowBt;

  @NonNull
  public final AppCompatTextView lastMessageTextview;

  @NonNull
  public final AppCompatImageView officialBlueTick;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this view can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout feedElementUserWiseInboxRoot;

  @NonNull
  public final AppCompatTextView unreadMessageCountTv;

  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  @NonNull
  public final AppCompatImageView userImageView;

  @NonNull
  public final AppCompatTextView userLastMessageTimeStampTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FeedElementUserWiseInboxBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton connectNowBt, @NonNull AppCompatTextView lastMessageTextview, @NonNull AppCompatImageView officialBlueTick, @NonNull ConstraintLayout feedElementUserWiseInboxRoot, @NonNull AppCompatTextView unreadMessageCountTv, @NonNull AppCompatImageView userChatStatusBadge, @NonNull AppCompatImageView userImageView, @NonNull AppCompatTextView userLastMessageTimeStampTv, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.connectNowBt = connectNowBt;
    this.lastMessageTextview = lastMessageTextview;
    this.officialBlueTick = officialBlueTick;
    this.feedElementUserWiseInboxRoot = feedElementUserWiseInboxRoot;
    this.unreadMessageCountTv = unreadMessageCountTv;
    this.userChatStatusBadge = userChatStatusBadge;
    this.userImageView = userImageView;
    this.userLastMessageTimeStampTv = userLastMessageTimeStampTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementUserWiseInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementUserWiseInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_element_user_wise_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementUserWiseInboxBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block, while the success path returns from inside it,
    // so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.connect_now_bt;
      // findChildViewById searches the children of rootView, not rootView itself.
      AppCompatButton connectNowBt = ViewBindings.findChildViewById(rootView, id);
      if (connectNowBt == null) {
        break missingId;
      }

      id = R.id.last_message_textview;
      AppCompatTextView lastMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTextview == null) {
        break missingId;
      }

      id = R.id.official_blue_tick;
      AppCompatImageView officialBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (officialBlueTick == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other view type throws ClassCastException here.
      ConstraintLayout feedElementUserWiseInboxRoot = (ConstraintLayout) rootView;

      id = R.id.unread_message_count_tv;
      AppCompatTextView unreadMessageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCountTv == null) {
        break missingId;
      }

      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_last_message_time_stamp_tv;
      AppCompatTextView userLastMessageTimeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (userLastMessageTimeStampTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new FeedElementUserWiseInboxBinding((ConstraintLayout) rootView, connectNowBt, lastMessageTextview, officialBlueTick, feedElementUserWiseInboxRoot, unreadMessageCountTv, userChatStatusBadge, userImageView, userLastMessageTimeStampTv, userNameTv);
    }
    // For example, if user_name_tv is absent, id still equals R.id.user_name_tv, and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
