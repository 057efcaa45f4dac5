/*
 * Holds typed references to the views of the fragment_referral_dialog layout. Its ConstraintLayout
 * root contains an inner ConstraintLayout, a close image, a refer-and-earn button and five text
 * views: referral amount, sub-amount, code status, status message and tag line. Either inflate
 * overload inflates the layout and calls bind. bind finds all eight children by ID and builds the
 * object only if none is missing, so every public field is non-null afterward.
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

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class FragmentReferralDialogBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID constraintLayout, held apart from rootView, which is the outer container.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final MaterialButton referAndEarnButton;

  @NonNull
  public final AppCompatTextView referralAmountSubTv;

  @NonNull
  public final AppCompatTextView referralAmountTv;

  @NonNull
  public final AppCompatTextView referralCodeStatus;

  @NonNull
  public final AppCompatTextView referralCodeStatusMsg;

  @NonNull
  public final AppCompatTextView referralTagLine;

  /**
   * Private so that instances come only from bind, after it has checked all eight views.
   */
  private FragmentReferralDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageViewClose,
      @NonNull MaterialButton referAndEarnButton, @NonNull AppCompatTextView referralAmountSubTv,
      @NonNull AppCompatTextView referralAmountTv, @NonNull AppCompatTextView referralCodeStatus,
      @NonNull AppCompatTextView referralCodeStatusMsg,
      @NonNull AppCompatTextView referralTagLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewClose = imageViewClose;
    this.referAndEarnButton = referAndEarnButton;
    this.referralAmountSubTv = referralAmountSubTv;
    this.referralAmountTv = referralAmountTv;
    this.referralCodeStatus = referralCodeStatus;
    this.referralCodeStatusMsg = referralCodeStatusMsg;
    this.referralTagLine = referralTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a parent: no parent layout params are applied, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_referral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralDialogBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required view breaks out to the error below.
    int id;
    // Labeled block: a break skips the return and lands at the error, with id still holding the ID
    // that was not found.
    missingId: {
      // This is the first lookup. If several views are missing, the error names only the first in
      // this order, so reordering the lookups changes which ID is reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.refer_and_earn_button;
      MaterialButton referAndEarnButton = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnButton == null) {
        break missingId;
      }

      id = R.id.referral_amount_sub_tv;
      AppCompatTextView referralAmountSubTv = ViewBindings.findChildViewById(rootView, id);
      if (referralAmountSubTv == null) {
        break missingId;
      }

      id = R.id.referral_amount_tv;
      AppCompatTextView referralAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (referralAmountTv == null) {
        break missingId;
      }

      id = R.id.referral_code_status;
      AppCompatTextView referralCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeStatus == null) {
        break missingId;
      }

      id = R.id.referral_code_status_msg;
      AppCompatTextView referralCodeStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeStatusMsg == null) {
        break missingId;
      }

      id = R.id.referral_tag_line;
      AppCompatTextView referralTagLine = ViewBindings.findChildViewById(rootView, id);
      if (referralTagLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException here.
      return new FragmentReferralDialogBinding((ConstraintLayout) rootView, constraintLayout,
          imageViewClose, referAndEarnButton, referralAmountSubTv, referralAmountTv,
          referralCodeStatus, referralCodeStatusMsg, referralTagLine);
    }
    // Turns the numeric ID into its resource name, so a missing close image is reported in
    // package:id/imageView_close form instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
