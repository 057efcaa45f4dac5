/*
 * Holds typed references to the views of the fragment_recharge_this_user_wallet layout. Its
 * ScrollView root contains recharge chips, coupon and redeem-wallet cards, progress indicators and
 * an included default UPI app section. The inflate overloads inflate that layout and pass its root
 * to bind, and bind may also be called on a view that is already inflated. bind requires most
 * children, but three fields are nullable and are never rejected when absent, so a layout without
 * them still binds with those fields null. The included section is exposed as its own
 * LayoutDefaultUpiAppBinding rather than as a plain view.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.payments.databinding.LayoutDefaultUpiAppBinding;
import com.obvodor.obvodor.R;

public final class FragmentRechargeThisUserWalletBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat allRechargeDetailsLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appliedCouponName;

  @NonNull
  public final ConstraintLayout applyCouponCardView;

  /**
   * May be null, because bind never requires this view; code that uses it must check for null
   * first.
   */
  @Nullable
  public final AppCompatTextView changePaymentMode;

  /**
   * Nullable for the same reason as changePaymentMode: if the layout lacks this view, the field is
   * null.
   */
  @Nullable
  public final ConstraintLayout changeUpiPaymentModeLl;

  @NonNull
  public final LinearLayoutCompat defaultUpiAppLl;

  @NonNull
  public final ContentLoadingProgressBar detailProgress;

  @NonNull
  public final AppCompatImageView imageTicket;

  /**
   * Nested binding for the included layout, so its inner views are reached through this object
   * rather than by separate lookups.
   */
  @NonNull
  public final LayoutDefaultUpiAppBinding includeLayoutDefaultUpiApp;

  /**
   * Nullable: bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final GridLayout moreApiAppsGrid;

  @NonNull
  public final ChipGroup rechargeChipGroup;

  @NonNull
  public final LinearLayout rechargeChips;

  @NonNull
  public final MaterialCardView redeemWalletCardView;

  @NonNull
  public final ConstraintLayout redeemWalletLl;

  @NonNull
  public final ProgressBar redeemWalletProgress;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView txtCoupons;

  /**
   * Private so that instances come only from bind, which passes null only for the three nullable
   * fields.
   */
  private FragmentRechargeThisUserWalletBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat allRechargeDetailsLayout,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appliedCouponName,
      @NonNull ConstraintLayout applyCouponCardView,
      @Nullable AppCompatTextView changePaymentMode,
      @Nullable ConstraintLayout changeUpiPaymentModeLl,
      @NonNull LinearLayoutCompat defaultUpiAppLl,
      @NonNull ContentLoadingProgressBar detailProgress, @NonNull AppCompatImageView imageTicket,
      @NonNull LayoutDefaultUpiAppBinding includeLayoutDefaultUpiApp,
      @Nullable GridLayout moreApiAppsGrid, @NonNull ChipGroup rechargeChipGroup,
      @NonNull LinearLayout rechargeChips, @NonNull MaterialCardView redeemWalletCardView,
      @NonNull ConstraintLayout redeemWalletLl, @NonNull ProgressBar redeemWalletProgress,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView txtCoupons) {
    this.rootView = rootView;
    this.allRechargeDetailsLayout = allRechargeDetailsLayout;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView7 = appCompatTextView7;
    this.appliedCouponName = appliedCouponName;
    this.applyCouponCardView = applyCouponCardView;
    this.changePaymentMode = changePaymentMode;
    this.changeUpiPaymentModeLl = changeUpiPaymentModeLl;
    this.defaultUpiAppLl = defaultUpiAppLl;
    this.detailProgress = detailProgress;
    this.imageTicket = imageTicket;
    this.includeLayoutDefaultUpiApp = includeLayoutDefaultUpiApp;
    this.moreApiAppsGrid = moreApiAppsGrid;
    this.rechargeChipGroup = rechargeChipGroup;
    this.rechargeChips = rechargeChips;
    this.redeemWalletCardView = redeemWalletCardView;
    this.redeemWalletLl = redeemWalletLl;
    this.redeemWalletProgress = redeemWalletProgress;
    this.textView4 = textView4;
    this.txtCoupons = txtCoupons;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeThisUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a parent: no parent layout params are applied, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeThisUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recharge_this_user_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeThisUserWalletBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; a missing required view breaks out to the error below.
    int id;
    // Labeled block: a break skips the return and lands at the error, with id holding the ID of
    // the required view that was not found.
    missingId: {
      id = R.id.all_recharge_details_layout;
      LinearLayoutCompat allRechargeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allRechargeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.applied_coupon_name;
      AppCompatTextView appliedCouponName = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponName == null) {
        break missingId;
      }

      id = R.id.applyCouponCardView;
      ConstraintLayout applyCouponCardView = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponCardView == null) {
        break missingId;
      }

      // No null check here, so a missing change_payment_mode leaves the field null instead of
      // failing. The next lookup overwrites id, so optional IDs never appear in the error message.
      id = R.id.change_payment_mode;
      AppCompatTextView changePaymentMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.change_upi_payment_mode_ll;
      ConstraintLayout changeUpiPaymentModeLl = ViewBindings.findChildViewById(rootView, id);

      // After the two optional lookups, id holds this ID. If default_upi_app_ll is missing, the
      // message names it and not either optional view looked up just before.
      id = R.id.default_upi_app_ll;
      LinearLayoutCompat defaultUpiAppLl = ViewBindings.findChildViewById(rootView, id);
      if (defaultUpiAppLl == null) {
        break missingId;
      }

      id = R.id.detail_progress;
      ContentLoadingProgressBar detailProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailProgress == null) {
        break missingId;
      }

      id = R.id.imageTicket;
      AppCompatImageView imageTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageTicket == null) {
        break missingId;
      }

      // The include's ID is looked up first as a plain View, so a missing include is reported by
      // this ID before any nested binding is attempted.
      id = R.id.include_layout_default_upi_app;
      View includeLayoutDefaultUpiApp = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutDefaultUpiApp == null) {
        break missingId;
      }
      // Hands the include root to LayoutDefaultUpiAppBinding.bind. This runs before the lookups
      // below, and any exception it throws passes straight out of this bind, so those lookups
      // never run.
      LayoutDefaultUpiAppBinding binding_includeLayoutDefaultUpiApp = LayoutDefaultUpiAppBinding.bind(includeLayoutDefaultUpiApp);

      // Optional like change_payment_mode: a null result is stored as is, and id is overwritten by
      // the next lookup.
      id = R.id.more_api_apps_grid;
      GridLayout moreApiAppsGrid = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recharge_chip_group;
      ChipGroup rechargeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (rechargeChipGroup == null) {
        break missingId;
      }

      id = R.id.rechargeChips;
      LinearLayout rechargeChips = ViewBindings.findChildViewById(rootView, id);
      if (rechargeChips == null) {
        break missingId;
      }

      id = R.id.redeem_wallet_card_view;
      MaterialCardView redeemWalletCardView = ViewBindings.findChildViewById(rootView, id);
      if (redeemWalletCardView == null) {
        break missingId;
      }

      id = R.id.redeem_wallet_ll;
      ConstraintLayout redeemWalletLl = ViewBindings.findChildViewById(rootView, id);
      if (redeemWalletLl == null) {
        break missingId;
      }

      id = R.id.redeem_wallet_progress;
      ProgressBar redeemWalletProgress = ViewBindings.findChildViewById(rootView, id);
      if (redeemWalletProgress == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtCoupons;
      AppCompatTextView txtCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupons == null) {
        break missingId;
      }

      // The constructor gets the nested binding, not the raw include view. The root must be a
      // ScrollView, or the cast throws ClassCastException.
      return new FragmentRechargeThisUserWalletBinding((ScrollView) rootView,
          allRechargeDetailsLayout, appCompatImageView3, appCompatTextView7, appliedCouponName,
          applyCouponCardView, changePaymentMode, changeUpiPaymentModeLl, defaultUpiAppLl,
          detailProgress, imageTicket, binding_includeLayoutDefaultUpiApp, moreApiAppsGrid,
          rechargeChipGroup, rechargeChips, redeemWalletCardView, redeemWalletLl,
          redeemWalletProgress, textView4, txtCoupons);
    }
    // Turns the failing numeric ID into its full resource name, so the exception message names the
    // required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
