/*
 * Wraps the inflated POS call screen layout, whose root is a ScrollView, and keeps direct
 * references to its twelve child views so callers avoid repeated lookups. Callers can inflate the
 * layout through either inflate overload or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up every child by id and calls the private constructor only after all of
 * them are found. Every instance therefore holds twelve non-null views, and its final fields never
 * change afterwards.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvodor.healing.R;

public final class FragmentPOSCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so callers can attach or
   * return it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView addNicknameBt;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView connectingCallTv;

  @NonNull
  public final AppCompatTextView expertExpertise;

  @NonNull
  public final AppCompatButton hangupCallBt;

  @NonNull
  public final LottieAnimationView lottieAnimationCall;

  @NonNull
  public final AppCompatTextView otherUserName;

  @NonNull
  public final AppCompatTextView potsPhoneNumber;

  @NonNull
  public final AppCompatButton reportCallSession;

  @NonNull
  public final ShimmerFrameLayout shimmerLl;

  @NonNull
  public final AppCompatTextView timeLeftForCall;

  @NonNull
  public final AppCompatTextView userCallStatus;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentPOSCallBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView addNicknameBt, @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView connectingCallTv, @NonNull AppCompatTextView expertExpertise,
      @NonNull AppCompatButton hangupCallBt, @NonNull LottieAnimationView lottieAnimationCall,
      @NonNull AppCompatTextView otherUserName, @NonNull AppCompatTextView potsPhoneNumber,
      @NonNull AppCompatButton reportCallSession, @NonNull ShimmerFrameLayout shimmerLl,
      @NonNull AppCompatTextView timeLeftForCall, @NonNull AppCompatTextView userCallStatus) {
    this.rootView = rootView;
    this.addNicknameBt = addNicknameBt;
    this.appCompatTextView12 = appCompatTextView12;
    this.connectingCallTv = connectingCallTv;
    this.expertExpertise = expertExpertise;
    this.hangupCallBt = hangupCallBt;
    this.lottieAnimationCall = lottieAnimationCall;
    this.otherUserName = otherUserName;
    this.potsPhoneNumber = potsPhoneNumber;
    this.reportCallSession = reportCallSession;
    this.shimmerLl = shimmerLl;
    this.timeLeftForCall = timeLeftForCall;
    this.userCallStatus = userCallStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout width and height attributes have no
   * container to be resolved against until something adds the view.
   */
  @NonNull
  public static FragmentPOSCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPOSCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so the returned
    // root is the layout root rather than the parent. Passing parent still lets the inflater build
    // the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_p_o_s_call, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declared order and stops at the first one that is absent. For example,
   * if expert_expertise is missing, id still holds that resource id when the block is left, and
   * the exception names it. The root must itself be a ScrollView, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPOSCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.add_nickname_bt;
      AppCompatImageView addNicknameBt = ViewBindings.findChildViewById(rootView, id);
      if (addNicknameBt == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.connecting_Call_tv;
      AppCompatTextView connectingCallTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallTv == null) {
        break missingId;
      }

      id = R.id.expert_expertise;
      AppCompatTextView expertExpertise = ViewBindings.findChildViewById(rootView, id);
      if (expertExpertise == null) {
        break missingId;
      }

      id = R.id.hangup_call_bt;
      AppCompatButton hangupCallBt = ViewBindings.findChildViewById(rootView, id);
      if (hangupCallBt == null) {
        break missingId;
      }

      id = R.id.lottie_animation_call;
      LottieAnimationView lottieAnimationCall = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationCall == null) {
        break missingId;
      }

      id = R.id.other_user_name;
      AppCompatTextView otherUserName = ViewBindings.findChildViewById(rootView, id);
      if (otherUserName == null) {
        break missingId;
      }

      id = R.id.pots_phone_number;
      AppCompatTextView potsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (potsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.report_call_session;
      AppCompatButton reportCallSession = ViewBindings.findChildViewById(rootView, id);
      if (reportCallSession == null) {
        break missingId;
      }

      id = R.id.shimmer_ll;
      ShimmerFrameLayout shimmerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLl == null) {
        break missingId;
      }

      id = R.id.time_left_for_call;
      AppCompatTextView timeLeftForCall = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftForCall == null) {
        break missingId;
      }

      id = R.id.userCallStatus;
      AppCompatTextView userCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (userCallStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new FragmentPOSCallBinding((ScrollView) rootView, addNicknameBt, appCompatTextView12,
          connectingCallTv, expertExpertise, hangupCallBt, lottieAnimationCall, otherUserName,
          potsPhoneNumber, reportCallSession, shimmerLl, timeLeftForCall, userCallStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
