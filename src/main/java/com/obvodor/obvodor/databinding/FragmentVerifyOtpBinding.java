/*
 * Inflates the fragment_verify_otp layout and keeps typed references to its CoordinatorLayout root
 * and fifteen children: text views, an image, two linear containers, a TextInputLayout with its
 * TextInputEditText, a ConstraintLayout, a button and a progress bar. Both inflate overloads build
 * the tree and pass it to bind. bind resolves the fifteen ids one after another among the root's
 * descendants and throws on the first that is absent, so no partial binding is ever returned.
 * Callers keep the result and use getRoot plus the public final fields, which do not change after
 * construction.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.obvodor.R;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final LinearLayoutCompat changePhoneNumber;

  @NonNull
  public final AppCompatTextView changeTv;

  @NonNull
  public final AppCompatImageView editImg;

  @NonNull
  public final AppCompatTextView enterOtpTv;

  @NonNull
  public final AppCompatTextView mobileNumberTv;

  /**
   * The editable text field; otpInputLl below is held separately, and both ids must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextInputEditText otpEt;

  @NonNull
  public final LinearLayoutCompat otpHeaderLl;

  @NonNull
  public final TextInputLayout otpInputLl;

  @NonNull
  public final AppCompatTextView resendButtonTv;

  @NonNull
  public final AppCompatTextView timeLeftToResentCode;

  @NonNull
  public final ConstraintLayout verifyOtpBottomSheet;

  @NonNull
  public final AppCompatButton verifyOtpBt;

  @NonNull
  public final ProgressBar verifyOtpProgress;

  @NonNull
  public final AppCompatTextView verifyProcessTv;

  /**
   * Private, so instances exist only through bind; the parameter order matches the order of the id
   * lookups and of the field assignments.
   */
  private FragmentVerifyOtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView21,
      @NonNull LinearLayoutCompat changePhoneNumber, @NonNull AppCompatTextView changeTv,
      @NonNull AppCompatImageView editImg, @NonNull AppCompatTextView enterOtpTv,
      @NonNull AppCompatTextView mobileNumberTv, @NonNull TextInputEditText otpEt,
      @NonNull LinearLayoutCompat otpHeaderLl, @NonNull TextInputLayout otpInputLl,
      @NonNull AppCompatTextView resendButtonTv, @NonNull AppCompatTextView timeLeftToResentCode,
      @NonNull ConstraintLayout verifyOtpBottomSheet, @NonNull AppCompatButton verifyOtpBt,
      @NonNull ProgressBar verifyOtpProgress, @NonNull AppCompatTextView verifyProcessTv) {
    this.rootView = rootView;
    this.appCompatTextView21 = appCompatTextView21;
    this.changePhoneNumber = changePhoneNumber;
    this.changeTv = changeTv;
    this.editImg = editImg;
    this.enterOtpTv = enterOtpTv;
    this.mobileNumberTv = mobileNumberTv;
    this.otpEt = otpEt;
    this.otpHeaderLl = otpHeaderLl;
    this.otpInputLl = otpInputLl;
    this.resendButtonTv = resendButtonTv;
    this.timeLeftToResentCode = timeLeftToResentCode;
    this.verifyOtpBottomSheet = verifyOtpBottomSheet;
    this.verifyOtpBt = verifyOtpBt;
    this.verifyOtpProgress = verifyOtpProgress;
    this.verifyProcessTv = verifyProcessTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; inflating with true
    // would return the parent, which bind would then search and cast instead. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a search returns null and control leaves the
    // block, id still names that exact view for the message.
    missingId: {
      id = R.id.appCompatTextView21;
      AppCompatTextView appCompatTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView21 == null) {
        break missingId;
      }

      id = R.id.change_phone_number;
      LinearLayoutCompat changePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.change_tv;
      AppCompatTextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.edit_img;
      AppCompatImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.enter_otp_tv;
      AppCompatTextView enterOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpTv == null) {
        break missingId;
      }

      id = R.id.mobile_number_tv;
      AppCompatTextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = R.id.otp_et;
      // Typed as TextInputEditText, so a view with this id of another type does not satisfy the
      // lookup.
      TextInputEditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.otp_header_ll;
      LinearLayoutCompat otpHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (otpHeaderLl == null) {
        break missingId;
      }

      id = R.id.otp_input_ll;
      // Checked after otp_header_ll, so if both are missing only otp_header_ll is reported.
      TextInputLayout otpInputLl = ViewBindings.findChildViewById(rootView, id);
      if (otpInputLl == null) {
        break missingId;
      }

      id = R.id.resend_button_tv;
      AppCompatTextView resendButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (resendButtonTv == null) {
        break missingId;
      }

      id = R.id.time_left_to_resent_code;
      AppCompatTextView timeLeftToResentCode = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftToResentCode == null) {
        break missingId;
      }

      // This and the remaining three lookups run only if the eleven before them have all
      // succeeded.
      id = R.id.verify_otp_bottom_sheet;
      ConstraintLayout verifyOtpBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpBottomSheet == null) {
        break missingId;
      }

      id = R.id.verify_otp_bt;
      AppCompatButton verifyOtpBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpBt == null) {
        break missingId;
      }

      id = R.id.verify_otp_progress;
      ProgressBar verifyOtpProgress = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpProgress == null) {
        break missingId;
      }

      id = R.id.verify_process_tv;
      AppCompatTextView verifyProcessTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyProcessTv == null) {
        break missingId;
      }

      // All fifteen lookups succeeded to get here; the cast requires fragment_verify_otp to have a
      // CoordinatorLayout root, and any other root type throws ClassCastException instead.
      return new FragmentVerifyOtpBinding((CoordinatorLayout) rootView, appCompatTextView21,
          changePhoneNumber, changeTv, editImg, enterOtpTv, mobileNumberTv, otpEt, otpHeaderLl,
          otpInputLl, resendButtonTv, timeLeftToResentCode, verifyOtpBottomSheet, verifyOtpBt,
          verifyOtpProgress, verifyProcessTv);
    }
    // getResourceName returns package:type/entry form; for example, if every lookup up to
    // verify_otp_bt succeeds and verify_otp_bt fails, the message ends in id/verify_otp_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
