/*
 * Binds the views of the fragment_expert_custom_coupon layout, whose root is a ScrollView. Both
 * inflate overloads build the view tree and end in bind, which resolves twenty-three child views
 * by id in a fixed order. Only after every lookup succeeds does bind call the private constructor,
 * so a binding either has every field set or is never created. A missing view stops the lookups at
 * the first gap and raises a NullPointerException that names it. The returned object holds only
 * final references and keeps no other state.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

/**
 * Typed handle on one inflated fragment_expert_custom_coupon tree: its public fields give direct
 * access to the child views, and getRoot gives the enclosing ScrollView.
 */
public final class FragmentExpertCustomCouponBinding implements ViewBinding {
  /**
   * The tree's outermost view, stored as the ScrollView it was cast to in bind and handed out only
   * by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatButton checkAvailabilityBt;

  @NonNull
  public final AppCompatTextView couponIsAvailable;

  @NonNull
  public final ConstraintLayout customCouponBottomCl;

  @NonNull
  public final ConstraintLayout customCouponCl;

  @NonNull
  public final AppCompatEditText customCouponInput;

  @NonNull
  public final ProgressBar customCouponProgress;

  @NonNull
  public final AppCompatTextView getOffAmountTv;

  /**
   * Guideline views are bound like any other child, so bind fails if either guideline is missing
   * from the layout, even though a Guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView myCouponCodeTv;

  @NonNull
  public final AppCompatTextView myCustomMessageTv;

  @NonNull
  public final LinearLayoutCompat myMessageViewLl;

  @NonNull
  public final AppCompatImageButton shareMyCustomCoupon;

  @NonNull
  public final AppCompatTextView suggestionTvButton;

  @NonNull
  public final AppCompatTextView textviewYourMessage;

  @NonNull
  public final AppCompatImageView userImageIv;

  @NonNull
  public final ProgressBar userProfileProgress;

  @NonNull
  public final AppCompatTextView usernameHandleTv;

  @NonNull
  public final AppCompatTextView usernameTv;

  @NonNull
  public final AppCompatEditText yourMessageInput;

  /**
   * Private because only bind calls it, after all twenty-three lookups succeed, so no argument
   * reaching it is null; it copies the references without any check of its own.
   */
  private FragmentExpertCustomCouponBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView appCompatTextView15, @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatTextView appCompatTextView18, @NonNull AppCompatButton checkAvailabilityBt,
      @NonNull AppCompatTextView couponIsAvailable,
      @NonNull ConstraintLayout customCouponBottomCl, @NonNull ConstraintLayout customCouponCl,
      @NonNull AppCompatEditText customCouponInput, @NonNull ProgressBar customCouponProgress,
      @NonNull AppCompatTextView getOffAmountTv, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatTextView myCouponCodeTv,
      @NonNull AppCompatTextView myCustomMessageTv, @NonNull LinearLayoutCompat myMessageViewLl,
      @NonNull AppCompatImageButton shareMyCustomCoupon,
      @NonNull AppCompatTextView suggestionTvButton,
      @NonNull AppCompatTextView textviewYourMessage, @NonNull AppCompatImageView userImageIv,
      @NonNull ProgressBar userProfileProgress, @NonNull AppCompatTextView usernameHandleTv,
      @NonNull AppCompatTextView usernameTv, @NonNull AppCompatEditText yourMessageInput) {
    this.rootView = rootView;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView18 = appCompatTextView18;
    this.checkAvailabilityBt = checkAvailabilityBt;
    this.couponIsAvailable = couponIsAvailable;
    this.customCouponBottomCl = customCouponBottomCl;
    this.customCouponCl = customCouponCl;
    this.customCouponInput = customCouponInput;
    this.customCouponProgress = customCouponProgress;
    this.getOffAmountTv = getOffAmountTv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.myCouponCodeTv = myCouponCodeTv;
    this.myCustomMessageTv = myCustomMessageTv;
    this.myMessageViewLl = myMessageViewLl;
    this.shareMyCustomCoupon = shareMyCustomCoupon;
    this.suggestionTvButton = suggestionTvButton;
    this.textviewYourMessage = textviewYourMessage;
    this.userImageIv = userImageIv;
    this.userProfileProgress = userProfileProgress;
    this.usernameHandleTv = usernameHandleTv;
    this.usernameTv = usernameTv;
    this.yourMessageInput = yourMessageInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call, since the field is final and the binding never
    // replaces its root.
    return rootView;
  }

  @NonNull
  public static FragmentExpertCustomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, layout params declared on the layout's root
    // element are not applied, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertCustomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own ScrollView rather than
    // the parent. The parent still serves to generate matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_expert_custom_coupon, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException, after
    // the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertCustomCouponBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block works as a forward jump: each failed lookup breaks out with id still set
    // and skips the return, so control falls through to the error path only on failure. Reordering
    // the lookups changes which id is reported when several views are missing, but not whether
    // bind succeeds.
    missingId: {
      id = R.id.appCompatTextView15;
      AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView18;
      AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView18 == null) {
        break missingId;
      }

      id = R.id.check_availability_bt;
      AppCompatButton checkAvailabilityBt = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailabilityBt == null) {
        break missingId;
      }

      id = R.id.coupon_is_available;
      AppCompatTextView couponIsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (couponIsAvailable == null) {
        break missingId;
      }

      id = R.id.custom_coupon_bottom_cl;
      ConstraintLayout customCouponBottomCl = ViewBindings.findChildViewById(rootView, id);
      if (customCouponBottomCl == null) {
        break missingId;
      }

      id = R.id.custom_coupon_cl;
      ConstraintLayout customCouponCl = ViewBindings.findChildViewById(rootView, id);
      if (customCouponCl == null) {
        break missingId;
      }

      id = R.id.custom_coupon_input;
      AppCompatEditText customCouponInput = ViewBindings.findChildViewById(rootView, id);
      if (customCouponInput == null) {
        break missingId;
      }

      id = R.id.custom_coupon_progress;
      ProgressBar customCouponProgress = ViewBindings.findChildViewById(rootView, id);
      if (customCouponProgress == null) {
        break missingId;
      }

      id = R.id.get_off_amount_tv;
      AppCompatTextView getOffAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (getOffAmountTv == null) {
        break missingId;
      }

      // The lookup uses the resource id guideline_1 while the field is guideline1; view binding
      // derives camel-case field names from the snake-case layout ids, as custom_coupon_input
      // becomes customCouponInput.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.my_coupon_code_tv;
      AppCompatTextView myCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (myCouponCodeTv == null) {
        break missingId;
      }

      id = R.id.my_custom_message_tv;
      AppCompatTextView myCustomMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (myCustomMessageTv == null) {
        break missingId;
      }

      id = R.id.my_message_view_ll;
      LinearLayoutCompat myMessageViewLl = ViewBindings.findChildViewById(rootView, id);
      if (myMessageViewLl == null) {
        break missingId;
      }

      id = R.id.share_my_custom_coupon;
      AppCompatImageButton shareMyCustomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (shareMyCustomCoupon == null) {
        break missingId;
      }

      id = R.id.suggestion_tv_button;
      AppCompatTextView suggestionTvButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTvButton == null) {
        break missingId;
      }

      id = R.id.textview_your_message;
      AppCompatTextView textviewYourMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewYourMessage == null) {
        break missingId;
      }

      id = R.id.user_image_iv;
      AppCompatImageView userImageIv = ViewBindings.findChildViewById(rootView, id);
      if (userImageIv == null) {
        break missingId;
      }

      id = R.id.user_profile_progress;
      ProgressBar userProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProfileProgress == null) {
        break missingId;
      }

      id = R.id.username_handle_tv;
      AppCompatTextView usernameHandleTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameHandleTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      AppCompatTextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.your_message_input;
      AppCompatEditText yourMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (yourMessageInput == null) {
        break missingId;
      }

      // All twenty-three lookups passed. The cast throws ClassCastException if bind was handed a
      // root of another type, such as the root of a different layout.
      return new FragmentExpertCustomCouponBinding((ScrollView) rootView, appCompatTextView15,
          appCompatTextView16, appCompatTextView18, checkAvailabilityBt, couponIsAvailable,
          customCouponBottomCl, customCouponCl, customCouponInput, customCouponProgress,
          getOffAmountTv, guideline1, guideline2, myCouponCodeTv, myCustomMessageTv,
          myMessageViewLl, shareMyCustomCoupon, suggestionTvButton, textviewYourMessage, userImageIv,
          userProfileProgress, usernameHandleTv, usernameTv, yourMessageInput);
    }
    // Example: if the first eight lookups succeed and custom_coupon_progress is absent, id equals
    // R.id.custom_coupon_progress at the break. The message then reads the fixed prefix followed
    // by that id's package:id/custom_coupon_progress name, and the remaining fourteen views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
