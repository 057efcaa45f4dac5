/*
 * Exposes the views of the layout_inbox_user_info_in_toolbar layout, with a ConstraintLayout root,
 * as public fields. These are three image views, two text views and userInfoLl, which is the root
 * itself. inflate builds the tree and calls bind, which looks up the five child views in order and
 * takes userInfoLl straight from the root. The private constructor runs only after every lookup
 * succeeds. Otherwise bind throws a NullPointerException naming the first id not found.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.inbox.R;

public final class LayoutInboxUserInfoInToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView officialBlueTick;

  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  @NonNull
  public final AppCompatTextView userChatStatusTv;

  @NonNull
  public final ConstraintLayout userInfoLl;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatImageView userThumbnailIv;

  /**
   * rootView and userInfoLl arrive as the same object from bind, so getRoot and userInfoLl refer
   * to one view.
   */
  private LayoutInboxUserInfoInToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView officialBlueTick,
      @NonNull AppCompatImageView userChatStatusBadge,
      @NonNull AppCompatTextView userChatStatusTv, @NonNull ConstraintLayout userInfoLl,
      @NonNull AppCompatTextView userNameTv, @NonNull AppCompatImageView userThumbnailIv) {
    this.rootView = rootView;
    this.officialBlueTick = officialBlueTick;
    this.userChatStatusBadge = userChatStatusBadge;
    this.userChatStatusTv = userChatStatusTv;
    this.userInfoLl = userInfoLl;
    this.userNameTv = userNameTv;
    this.userThumbnailIv = userThumbnailIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxUserInfoInToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxUserInfoInToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that attaching depends only on attachToParent. A true value with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_inbox_user_info_in_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxUserInfoInToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id at the id that was not found. For example, if user_name_tv
    // is absent, the three earlier views and the root cast succeed, and the error names
    // user_name_tv.
    missingId: {
      id = R.id.official_blue_tick;
      AppCompatImageView officialBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (officialBlueTick == null) {
        break missingId;
      }

      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      id = R.id.user_chat_status_tv;
      AppCompatTextView userChatStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusTv == null) {
        break missingId;
      }

      // No lookup is made because userInfoLl is the root itself, so it can never be reported
      // missing. This cast runs before the user_name_tv lookup, so a non-ConstraintLayout root
      // throws ClassCastException here and the later ids are never checked.
      ConstraintLayout userInfoLl = (ConstraintLayout) rootView;

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_thumbnail_iv;
      AppCompatImageView userThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (userThumbnailIv == null) {
        break missingId;
      }

      // Reached only when the five lookups succeed; the root is cast again here, giving the same
      // object as userInfoLl.
      return new LayoutInboxUserInfoInToolbarBinding((ConstraintLayout) rootView, officialBlueTick,
          userChatStatusBadge, userChatStatusTv, userInfoLl, userNameTv, userThumbnailIv);
    }
    // Runs only after a break, so id names one of the five looked-up views, never userInfoLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
