/*
 * Wraps the fragment_on_boarding_like_chat layout, whose root is a ConstraintLayout, so that each
 * public field holds one view from the inflated tree. A caller either inflates the layout with one
 * of the two inflate methods or passes an already inflated view to bind. Both routes end in bind,
 * which looks up all twenty-six child ids in a fixed order and builds the object only when every
 * one is found. Because the constructor is private, every instance has all fields non-null. A
 * missing view fails at once with an exception that names its id, rather than leaving a null field
 * to fail later.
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

import com.google.android.material.card.MaterialCardView;
import com.obvodor.obvodor.R;

public final class FragmentOnBoardingLikeChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it received to ConstraintLayout and stores
   * that same object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTalkNow;

  @NonNull
  public final AppCompatButton callBt;

  @NonNull
  public final AppCompatButton chatBt;

  @NonNull
  public final AppCompatTextView experienceTv;

  @NonNull
  public final AppCompatTextView expertiseTv;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView headerText2;

  @NonNull
  public final AppCompatTextView howWouldYouLikeToTalkTv;

  @NonNull
  public final LinearLayoutCompat linearBottom;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat12;

  /**
   * Typed as ConstraintLayout, so the element under the id linearTop must be a ConstraintLayout or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearTop;

  @NonNull
  public final LinearLayoutCompat linearTopLeftRight1;

  @NonNull
  public final LinearLayoutCompat linearTopLeftRight2;

  /**
   * Typed as AppCompatTextView rather than a button. The layout element under load_new_bt must
   * match this type when bind looks it up.
   */
  @NonNull
  public final AppCompatTextView loadNewBt;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat fields. The cast in bind needs exactly
   * this class or a subclass in the layout.
   */
  @NonNull
  public final LinearLayout newUserProfileLayout;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final ConstraintLayout profileContainer;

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
  public final LinearLayoutCompat searchingLl;

  @NonNull
  public final AppCompatImageView userChatStatusBadge;

  @NonNull
  public final AppCompatButton videoCallBt;

  /**
   * Reachable only from bind, which passes each view after its null check. The arguments are
   * stored without further checks, so the order of the arguments in bind's final call must match
   * these parameters.
   */
  private FragmentOnBoardingLikeChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTalkNow, @NonNull AppCompatButton callBt,
      @NonNull AppCompatButton chatBt, @NonNull AppCompatTextView experienceTv,
      @NonNull AppCompatTextView expertiseTv, @NonNull AppCompatTextView headerText1,
      @NonNull AppCompatTextView headerText2, @NonNull AppCompatTextView howWouldYouLikeToTalkTv,
      @NonNull LinearLayoutCompat linearBottom, @NonNull LinearLayoutCompat linearLayoutCompat12,
      @NonNull ConstraintLayout linearTop, @NonNull LinearLayoutCompat linearTopLeftRight1,
      @NonNull LinearLayoutCompat linearTopLeftRight2, @NonNull AppCompatTextView loadNewBt,
      @NonNull LinearLayout newUserProfileLayout, @NonNull MaterialCardView profileCard,
      @NonNull ConstraintLayout profileContainer, @NonNull AppCompatImageView profileNotifyMe,
      @NonNull AppCompatTextView profileRatingAndReviews,
      @NonNull AppCompatTextView profileUserAgeGender,
      @NonNull AppCompatTextView profileUserDescription1,
      @NonNull AppCompatImageView profileUserImage, @NonNull AppCompatTextView profileUserName,
      @NonNull LinearLayoutCompat searchingLl, @NonNull AppCompatImageView userChatStatusBadge,
      @NonNull AppCompatButton videoCallBt) {
    this.rootView = rootView;
    this.btnTalkNow = btnTalkNow;
    this.callBt = callBt;
    this.chatBt = chatBt;
    this.experienceTv = experienceTv;
    this.expertiseTv = expertiseTv;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.howWouldYouLikeToTalkTv = howWouldYouLikeToTalkTv;
    this.linearBottom = linearBottom;
    this.linearLayoutCompat12 = linearLayoutCompat12;
    this.linearTop = linearTop;
    this.linearTopLeftRight1 = linearTopLeftRight1;
    this.linearTopLeftRight2 = linearTopLeftRight2;
    this.loadNewBt = loadNewBt;
    this.newUserProfileLayout = newUserProfileLayout;
    this.profileCard = profileCard;
    this.profileContainer = profileContainer;
    this.profileNotifyMe = profileNotifyMe;
    this.profileRatingAndReviews = profileRatingAndReviews;
    this.profileUserAgeGender = profileUserAgeGender;
    this.profileUserDescription1 = profileUserDescription1;
    this.profileUserImage = profileUserImage;
    this.profileUserName = profileUserName;
    this.searchingLl = searchingLl;
    this.userChatStatusBadge = userChatStatusBadge;
    this.videoCallBt = videoCallBt;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy. This is the view the host
   * attaches or returns.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build the root's layout params from. The
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentOnBoardingLikeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentOnBoardingLikeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params for the root, and inflate returns the layout's own root instead of the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_on_boarding_like_chat, parent, false);
    // Attaching only after inflation means the root view itself is added to the parent and then
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout. That view must be a ConstraintLayout,
   * or the cast at the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentOnBoardingLikeChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the lookup that failed. The block ends normally only through the return. Lookups run in
    // declaration order, so when several ids are missing only the first is reported; for example,
    // btnTalkNow is named ahead of call_bt.
    missingId: {
      id = R.id.btnTalkNow;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // result is cast to the declared type at this assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the break.
      AppCompatButton btnTalkNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTalkNow == null) {
        break missingId;
      }

      id = R.id.call_bt;
      AppCompatButton callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
        break missingId;
      }

      id = R.id.chat_bt;
      AppCompatButton chatBt = ViewBindings.findChildViewById(rootView, id);
      if (chatBt == null) {
        break missingId;
      }

      id = R.id.experience_tv;
      AppCompatTextView experienceTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceTv == null) {
        break missingId;
      }

      id = R.id.expertise_tv;
      AppCompatTextView expertiseTv = ViewBindings.findChildViewById(rootView, id);
      if (expertiseTv == null) {
        break missingId;
      }

      id = R.id.header_text1;
      AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.header_text2;
      AppCompatTextView headerText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.how_would_you_like_to_talk_tv;
      AppCompatTextView howWouldYouLikeToTalkTv = ViewBindings.findChildViewById(rootView, id);
      if (howWouldYouLikeToTalkTv == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayoutCompat linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat12;
      LinearLayoutCompat linearLayoutCompat12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat12 == null) {
        break missingId;
      }

      id = R.id.linearTop;
      ConstraintLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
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

      id = R.id.load_new_bt;
      AppCompatTextView loadNewBt = ViewBindings.findChildViewById(rootView, id);
      if (loadNewBt == null) {
        break missingId;
      }

      id = R.id.new_user_profile_layout;
      LinearLayout newUserProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserProfileLayout == null) {
        break missingId;
      }

      id = R.id.profile_card;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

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

      id = R.id.searching_ll;
      LinearLayoutCompat searchingLl = ViewBindings.findChildViewById(rootView, id);
      if (searchingLl == null) {
        break missingId;
      }

      id = R.id.user_chat_status_badge;
      AppCompatImageView userChatStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (userChatStatusBadge == null) {
        break missingId;
      }

      id = R.id.video_call_bt;
      AppCompatButton videoCallBt = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBt == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root cast happens here, after the
      // child checks, so a missing child is reported ahead of a wrong root class.
      return new FragmentOnBoardingLikeChatBinding((ConstraintLayout) rootView, btnTalkNow, callBt,
          chatBt, experienceTv, expertiseTv, headerText1, headerText2, howWouldYouLikeToTalkTv,
          linearBottom, linearLayoutCompat12, linearTop, linearTopLeftRight1, linearTopLeftRight2,
          loadNewBt, newUserProfileLayout, profileCard, profileContainer, profileNotifyMe,
          profileRatingAndReviews, profileUserAgeGender, profileUserDescription1, profileUserImage,
          profileUserName, searchingLl, userChatStatusBadge, videoCallBt);
    }
    // id still holds the failed lookup. getResourceName turns it into the form package:type/name,
    // so a missing call_bt is reported with a name ending in id/call_bt.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching that type also see
    // missing-view failures. The message ends with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
