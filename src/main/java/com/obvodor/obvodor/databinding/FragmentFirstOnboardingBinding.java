/*
 * Binds the views of the fragment_first_onboarding layout, whose root is a ScrollView, to typed
 * final fields, so callers reach them without their own lookups. Callers start at either inflate
 * overload, which inflates the layout and hands its root to bind. bind can also be called directly
 * on a root that is already inflated. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when every child is
 * present does it call the private constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.obvodor.R;

public final class FragmentFirstOnboardingBinding implements ViewBinding {
  /**
   * Holds the same ScrollView as fragmentFirstOnboarding, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final AppCompatButton continueViaPhoneBt;

  @NonNull
  public final AppCompatButton continueViaWhatsappBt;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final ScrollView fragmentFirstOnboarding;

  @NonNull
  public final AppCompatTextView haveAReferralTv;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView headerText2;

  /**
   * Required like every other field here: a layout that lacks this Barrier makes bind throw,
   * although nothing else in this class reads it.
   */
  @NonNull
  public final Barrier horizontalMiddleBarrier;

  @NonNull
  public final LinearLayoutCompat listenerCardContainer;

  @NonNull
  public final HorizontalScrollView listenersCardHsv;

  @NonNull
  public final AppCompatTextView privacyPolicyAndTncTv;

  @NonNull
  public final TextInputEditText referralCodeText;

  @NonNull
  public final TextInputLayout referralTextInputLayout;

  /**
   * Private, so bind is the only place an instance is created, and it calls this only after every
   * lookup returned a non-null view.
   */
  private FragmentFirstOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bottomLl, @NonNull AppCompatButton continueViaPhoneBt,
      @NonNull AppCompatButton continueViaWhatsappBt, @NonNull ScrollView fragmentFirstOnboarding,
      @NonNull AppCompatTextView haveAReferralTv, @NonNull AppCompatTextView headerText1,
      @NonNull AppCompatTextView headerText2, @NonNull Barrier horizontalMiddleBarrier,
      @NonNull LinearLayoutCompat listenerCardContainer,
      @NonNull HorizontalScrollView listenersCardHsv,
      @NonNull AppCompatTextView privacyPolicyAndTncTv,
      @NonNull TextInputEditText referralCodeText,
      @NonNull TextInputLayout referralTextInputLayout) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.continueViaPhoneBt = continueViaPhoneBt;
    this.continueViaWhatsappBt = continueViaWhatsappBt;
    this.fragmentFirstOnboarding = fragmentFirstOnboarding;
    this.haveAReferralTv = haveAReferralTv;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.horizontalMiddleBarrier = horizontalMiddleBarrier;
    this.listenerCardContainer = listenerCardContainer;
    this.listenersCardHsv = listenersCardHsv;
    this.privacyPolicyAndTncTv = privacyPolicyAndTncTv;
    this.referralCodeText = referralCodeText;
    this.referralTextInputLayout = referralTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no layout parameters are built for the root
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always with
    // attachToRoot false, so that inflate returns the root rather than parent and attaching is
    // decided below. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_first_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break from this labeled block id holds the
    // first view not found. Example: bottom_ll is present but continue_via_phone_bt is not. The
    // break then happens at the second check, the later views are never searched, and the message
    // names continue_via_phone_bt.
    missingId: {
      id = R.id.bottom_ll;
      // findChildViewById searches the views under rootView, not rootView itself, which is why the
      // root is taken by casting further down.
      ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.continue_via_phone_bt;
      AppCompatButton continueViaPhoneBt = ViewBindings.findChildViewById(rootView, id);
      if (continueViaPhoneBt == null) {
        break missingId;
      }

      id = R.id.continue_via_whatsapp_bt;
      AppCompatButton continueViaWhatsappBt = ViewBindings.findChildViewById(rootView, id);
      if (continueViaWhatsappBt == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the root is not a
      // ScrollView, and because no id is stored for it, it never reaches the missing-view message.
      ScrollView fragmentFirstOnboarding = (ScrollView) rootView;

      id = R.id.have_a_referral_tv;
      AppCompatTextView haveAReferralTv = ViewBindings.findChildViewById(rootView, id);
      if (haveAReferralTv == null) {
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

      id = R.id.horizontal_middle_Barrier;
      Barrier horizontalMiddleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMiddleBarrier == null) {
        break missingId;
      }

      id = R.id.listener_card_container;
      LinearLayoutCompat listenerCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (listenerCardContainer == null) {
        break missingId;
      }

      id = R.id.listeners_card_hsv;
      HorizontalScrollView listenersCardHsv = ViewBindings.findChildViewById(rootView, id);
      if (listenersCardHsv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_and_tnc_tv;
      AppCompatTextView privacyPolicyAndTncTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyAndTncTv == null) {
        break missingId;
      }

      id = R.id.referral_code_text;
      TextInputEditText referralCodeText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeText == null) {
        break missingId;
      }

      id = R.id.referral_textInputLayout;
      TextInputLayout referralTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralTextInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as fragmentFirstOnboarding.
      return new FragmentFirstOnboardingBinding((ScrollView) rootView, bottomLl, continueViaPhoneBt,
          continueViaWhatsappBt, fragmentFirstOnboarding, haveAReferralTv, headerText1, headerText2,
          horizontalMiddleBarrier, listenerCardContainer, listenersCardHsv, privacyPolicyAndTncTv,
          referralCodeText, referralTextInputLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
