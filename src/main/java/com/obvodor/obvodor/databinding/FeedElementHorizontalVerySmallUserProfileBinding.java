/*
 * Binds feed_element_horizontal_very_small_user_profile, a ConstraintLayout root with a profile
 * image, a chat status badge image and a name text view, to typed fields. Unlike the card layouts,
 * every field here is a child found by id, and none reuses the root. inflate builds the tree and
 * passes the root to bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

public final class FeedElementHorizontalVerySmallUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileUserImage;

  /**
   * Both image fields are AppCompatImageView, so only the id each was found under tells them
   * apart: profile_user_image versus user_chat_status_badge.
   */
  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  @NonNull
  public final AppCompatTextView userNameTv;

  private FeedElementHorizontalVerySmallUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileUserImage,
      @NonNull AppCompatImageView userChatStatusBadge, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.profileUserImage = profileUserImage;
    this.userChatStatusBadge = userChatStatusBadge;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementHorizontalVerySmallUserProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementHorizontalVerySmallUserProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root that bind casts; attaching is done
    // below.
    View root = inflater.inflate(R.layout.feed_element_horizontal_very_small_user_profile, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementHorizontalVerySmallUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_user_image;
      AppCompatImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImage == null) {
        break missingId;
      }

      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeedElementHorizontalVerySmallUserProfileBinding((ConstraintLayout) rootView,
          profileUserImage, userChatStatusBadge, userNameTv);
    }
    // If only user_name_tv is absent, both images are found and id ends as user_name_tv's, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
