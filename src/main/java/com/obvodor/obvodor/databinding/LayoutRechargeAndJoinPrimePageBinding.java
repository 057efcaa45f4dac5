/*
 * Binds the layout_recharge_and_join_prime_page layout. It exposes nine text views and the nested
 * pack_info_ll ConstraintLayout as final fields, with the root ConstraintLayout returned by
 * getRoot. Both inflate overloads end in bind, which resolves the ten children in a fixed order.
 * It returns a holder only when all of them exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutRechargeAndJoinPrimePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availableBalInWalletTv;

  @NonNull
  public final AppCompatTextView costAmountTv;

  @NonNull
  public final AppCompatTextView costTitleTv;

  @NonNull
  public final AppCompatTextView dailyTalktimeValueTv;

  @NonNull
  public final AppCompatTextView membershipEndDateTv;

  /**
   * Unlike the other fields this is a ConstraintLayout, and bind looks it up with that type. A
   * view of another class under pack_info_ll would fail the implicit cast on assignment.
   */
  @NonNull
  public final ConstraintLayout packInfoLl;

  @NonNull
  public final AppCompatTextView packValidityTv;

  @NonNull
  public final AppCompatTextView rechargeTv;

  @NonNull
  public final AppCompatTextView rechargeableAmountTv;

  @NonNull
  public final AppCompatTextView walletBalanceTv;

  /**
   * Private, so a holder can only come from bind, after all ten views have been found.
   */
  private LayoutRechargeAndJoinPrimePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availableBalInWalletTv, @NonNull AppCompatTextView costAmountTv,
      @NonNull AppCompatTextView costTitleTv, @NonNull AppCompatTextView dailyTalktimeValueTv,
      @NonNull AppCompatTextView membershipEndDateTv, @NonNull ConstraintLayout packInfoLl,
      @NonNull AppCompatTextView packValidityTv, @NonNull AppCompatTextView rechargeTv,
      @NonNull AppCompatTextView rechargeableAmountTv,
      @NonNull AppCompatTextView walletBalanceTv) {
    this.rootView = rootView;
    this.availableBalInWalletTv = availableBalInWalletTv;
    this.costAmountTv = costAmountTv;
    this.costTitleTv = costTitleTv;
    this.dailyTalktimeValueTv = dailyTalktimeValueTv;
    this.membershipEndDateTv = membershipEndDateTv;
    this.packInfoLl = packInfoLl;
    this.packValidityTv = packValidityTv;
    this.rechargeTv = rechargeTv;
    this.rechargeableAmountTv = rechargeableAmountTv;
    this.walletBalanceTv = walletBalanceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeAndJoinPrimePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeAndJoinPrimePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching waits for attachToParent, which needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_recharge_and_join_prime_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeAndJoinPrimePageBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one id variable, and each assignment comes before its search, so a
    // break leaves id at the view that failed. For example, with the first five views present and
    // pack_info_ll absent, id is R.id.pack_info_ll and the last four ids are never searched.
    missingId: {
      id = R.id.available_bal_in_wallet_tv;
      AppCompatTextView availableBalInWalletTv = ViewBindings.findChildViewById(rootView, id);
      if (availableBalInWalletTv == null) {
        break missingId;
      }

      id = R.id.cost_amount_tv;
      AppCompatTextView costAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (costAmountTv == null) {
        break missingId;
      }

      id = R.id.cost_title_tv;
      AppCompatTextView costTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (costTitleTv == null) {
        break missingId;
      }

      id = R.id.daily_talktime_value_tv;
      AppCompatTextView dailyTalktimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTalktimeValueTv == null) {
        break missingId;
      }

      id = R.id.membership_end_date_tv;
      AppCompatTextView membershipEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (membershipEndDateTv == null) {
        break missingId;
      }

      id = R.id.pack_info_ll;
      ConstraintLayout packInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (packInfoLl == null) {
        break missingId;
      }

      id = R.id.pack_validity_tv;
      AppCompatTextView packValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (packValidityTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      AppCompatTextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.rechargeable_amount_tv;
      AppCompatTextView rechargeableAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeableAmountTv == null) {
        break missingId;
      }

      id = R.id.wallet_balance_tv;
      AppCompatTextView walletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The argument order here must match the constructor's
      // parameter order: neighbouring parameters share the AppCompatTextView type, so a swap would
      // still compile.
      return new LayoutRechargeAndJoinPrimePageBinding((ConstraintLayout) rootView,
          availableBalInWalletTv, costAmountTv, costTitleTv, dailyTalktimeValueTv,
          membershipEndDateTv, packInfoLl, packValidityTv, rechargeTv, rechargeableAmountTv,
          walletBalanceTv);
    }
    // Builds a readable message from the resource name of the failed id before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
