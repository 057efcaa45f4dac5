/*
 * Holds fourteen typed view references for the very-small-user-profile layout, one of which is its
 * LinearLayout root. Both inflate overloads end in bind, which resolves the thirteen child views
 * one by one and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed twice, through getRoot and
 * through newUserProfileLayout, which hold the same object.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class FeedElementVerySmallUserProfileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to LinearLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTalkNow;

  @NonNull
  public final AppCompatTextView experienceTv;

  @NonNull
  public final AppCompatTextView languageTv;

  @NonNull
  public final ConstraintLayout linearBottom;

  @NonNull
  public final LinearLayoutCompat linearTopLeftRight1;

  @NonNull
  public final LinearLayoutCompat linearTopLeftRight2;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of a child lookup.
   */
  @NonNull
  public final LinearLayout newUserProfileLayout;

  @NonNull
  public final AppCompatImageView profileNotifyMe;

  @NonNull
  public final AppCompatTextView profileRatingAndReviews;

  @NonNull
  public final AppCompatTextView profileUserAgeGender;

  @NonNull
  public final AppCompatTextView profileUserDescription1;

  @NonNull
  public final AppCompatImageView profileUserImage;

  @NonNull
  public final AppCompatTextView profileUserName;

  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  /**
   * Takes the root twice, as rootView and as newUserProfileLayout; bind passes the same view for
   * both.
   */
  private FeedElementVerySmallUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTalkNow, @NonNull AppCompatTextView experienceTv,
      @NonNull AppCompatTextView languageTv, @NonNull ConstraintLayout linearBottom,
      @NonNull LinearLayoutCompat linearTopLeftRight1,
      @NonNull LinearLayoutCompat linearTopLeftRight2, @NonNull LinearLayout newUserProfileLayout,
      @NonNull AppCompatImageView profileNotifyMe,
      @NonNull AppCompatTextView profileRatingAndReviews,
      @NonNull AppCompatTextView profileUserAgeGender,
      @NonNull AppCompatTextView profileUserDescription1,
      @NonNull AppCompatImageView profileUserImage, @NonNull AppCompatTextView profileUserName,
      @NonNull AppCompatImageView userChatStatusBadge) {
    this.rootView = rootView;
    this.btnTalkNow = btnTalkNow;
    this.experienceTv = experienceTv;
    this.languageTv = languageTv;
    this.linearBottom = linearBottom;
    this.linearTopLeftRight1 = linearTopLeftRight1;
    this.linearTopLeftRight2 = linearTopLeftRight2;
    this.newUserProfileLayout = newUserProfileLayout;
    this.profileNotifyMe = profileNotifyMe;
    this.profileRatingAndReviews = profileRatingAndReviews;
    this.profileUserAgeGender = profileUserAgeGender;
    this.profileUserDescription1 = profileUserDescription1;
    this.profileUserImage = profileUserImage;
    this.profileUserName = profileUserName;
    this.userChatStatusBadge = userChatStatusBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementVerySmallUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_* attributes until the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementVerySmallUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root, not parent. Parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_element_very_small_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementVerySmallUserProfileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // Thirteen lookups run in field order, and the first null result breaks out to the throw with
    // id still set, so only that one view is reported. For example, with experience_tv and
    // language_tv both absent, the message names experience_tv.
    missingId: {
      id = R.id.btnTalkNow;
      AppCompatButton btnTalkNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTalkNow == null) {
        break missingId;
      }

      id = R.id.experience_tv;
      AppCompatTextView experienceTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceTv == null) {
        break missingId;
      }

      id = R.id.language_tv;
      AppCompatTextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      ConstraintLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearTopLeftRight1;
      LinearLayoutCompat linearTopLeftRight1 = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLeftRight1 == null) {
        break missingId;
      }

      id = R.id.linearTopLeftRight2;
      LinearLayoutCompat linearTopLeftRight2 = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLeftRight2 == null) {
        break missingId;
      }

      // findChildViewById does not check the root view itself, so the view behind this field is
      // taken from the root directly. This step sets no id and can fail only through the cast.
      LinearLayout newUserProfileLayout = (LinearLayout) rootView;

      // Lookups resume after the root assignment, and id is reassigned here, so a miss from this
      // point reports profile_notify_me or a later id.
      id = R.id.profile_notify_me;
      AppCompatImageView profileNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (profileNotifyMe == null) {
        break missingId;
      }

      id = R.id.profile_rating_and_reviews;
      AppCompatTextView profileRatingAndReviews = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingAndReviews == null) {
        break missingId;
      }

      id = R.id.profile_user_age_gender;
      AppCompatTextView profileUserAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (profileUserAgeGender == null) {
        break missingId;
      }

      id = R.id.profile_user_description_1;
      AppCompatTextView profileUserDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (profileUserDescription1 == null) {
        break missingId;
      }

      id = R.id.profile_user_image;
      AppCompatImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImage == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      AppCompatTextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      // This cast cannot fail here, because the same view was already cast at the
      // newUserProfileLayout step.
      return new FeedElementVerySmallUserProfileBinding((LinearLayout) rootView, btnTalkNow,
          experienceTv, languageTv, linearBottom, linearTopLeftRight1, linearTopLeftRight2,
          newUserProfileLayout, profileNotifyMe, profileRatingAndReviews, profileUserAgeGender,
          profileUserDescription1, profileUserImage, profileUserName, userChatStatusBadge);
    }
    // Reached only through a break. The resource name gives the package, type and entry of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
