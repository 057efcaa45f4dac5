/*
 * Binds layout_any_user_profile_header_skeleton, a ConstraintLayout-rooted layout with nine
 * required children, to typed final fields. Eight of its ids are the same R.id constants that
 * LayoutAnyUserProfileHeaderBinding uses, such as userNameTextView and verticalGuideline1.
 * share_bt_shimmer_layout exists only here, and the header's audio, edit, badge and bluetick views
 * are absent. bind checks the children in constructor order, throws a NullPointerException naming
 * the first missing one, and otherwise builds the binding that both inflate overloads return.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.userprofile.R;

public final class LayoutAnyUserProfileHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reportThisProfile;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library, so the view with id
   * share_bt_shimmer_layout must be that class or a subclass; otherwise the generic lookup fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final ShimmerFrameLayout shareBtShimmerLayout;

  @NonNull
  public final AppCompatImageView shareOnWhatsApp;

  @NonNull
  public final AppCompatImageView shareThisUserLinkButton;

  @NonNull
  public final AppCompatTextView userChatStatusTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @NonNull
  public final AppCompatImageView userProfilePictureImageView;

  @NonNull
  public final AppCompatTextView userObvoDorHandleTextView;

  @NonNull
  public final Guideline verticalGuideline1;

  private LayoutAnyUserProfileHeaderSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reportThisProfile,
      @NonNull ShimmerFrameLayout shareBtShimmerLayout, @NonNull AppCompatImageView shareOnWhatsApp,
      @NonNull AppCompatImageView shareThisUserLinkButton,
      @NonNull AppCompatTextView userChatStatusTextView, @NonNull AppCompatTextView userNameTextView,
      @NonNull AppCompatImageView userProfilePictureImageView,
      @NonNull AppCompatTextView userObvoDorHandleTextView, @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.reportThisProfile = reportThisProfile;
    this.shareBtShimmerLayout = shareBtShimmerLayout;
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.shareThisUserLinkButton = shareThisUserLinkButton;
    this.userChatStatusTextView = userChatStatusTextView;
    this.userNameTextView = userNameTextView;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userObvoDorHandleTextView = userObvoDorHandleTextView;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnyUserProfileHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnyUserProfileHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the skeleton root that bind casts to
    // ConstraintLayout; attaching, if requested, follows via addView.
    View root = inflater.inflate(R.layout.layout_any_user_profile_header_skeleton, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnyUserProfileHeaderSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup. If report_this_profile and userNameTextView are both
      // missing, the message names only report_this_profile, because it is checked first.
      id = R.id.report_this_profile;
      AppCompatTextView reportThisProfile = ViewBindings.findChildViewById(rootView, id);
      if (reportThisProfile == null) {
        break missingId;
      }

      // This is the one id not shared with the header binding, so a layout edit that drops the
      // shimmer container fails here.
      id = R.id.share_bt_shimmer_layout;
      ShimmerFrameLayout shareBtShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBtShimmerLayout == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsApp;
      AppCompatImageView shareOnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsApp == null) {
        break missingId;
      }

      id = R.id.shareThisUserLinkButton;
      AppCompatImageView shareThisUserLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareThisUserLinkButton == null) {
        break missingId;
      }

      id = R.id.userChatStatusTextView;
      AppCompatTextView userChatStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userProfilePictureImageView;
      AppCompatImageView userProfilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePictureImageView == null) {
        break missingId;
      }

      id = R.id.userObvoDorHandleTextView;
      AppCompatTextView userObvoDorHandleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userObvoDorHandleTextView == null) {
        break missingId;
      }

      id = R.id.verticalGuideline1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      // All nine lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutAnyUserProfileHeaderSkeletonBinding((ConstraintLayout) rootView,
          reportThisProfile, shareBtShimmerLayout, shareOnWhatsApp, shareThisUserLinkButton,
          userChatStatusTextView, userNameTextView, userProfilePictureImageView,
          userObvoDorHandleTextView, verticalGuideline1);
    }
    // getResourceName gives the package:type/entry name of the id left by the break, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
