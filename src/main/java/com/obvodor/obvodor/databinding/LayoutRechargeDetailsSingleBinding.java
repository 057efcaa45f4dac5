/*
 * Declares the data-binding holder for the layout_recharge_details_single layout. It has twelve
 * text views, a ConstraintLayout and a plain View as final fields, plus a bindable
 * RechargeOffersActivityViewModel variable. The class is abstract and setThisUserWalletViewModel
 * has no body here, so a concrete subclass must supply it. Instances are obtained through
 * ViewDataBinding's inflateInternal and bind, keyed by the layout id. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload that takes one.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvodor.obvodor.R;
import com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel;

public abstract class LayoutRechargeDetailsSingleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountToBePaidAmount;

  @NonNull
  public final AppCompatTextView amountToBePaidTitle;

  @NonNull
  public final AppCompatTextView couponReceiptAmount;

  @NonNull
  public final AppCompatTextView couponReceiptTitle;

  @NonNull
  public final AppCompatTextView discountCouponReceiptAmount;

  @NonNull
  public final AppCompatTextView discountCouponReceiptTitle;

  @NonNull
  public final AppCompatTextView gstChargeAmount;

  @NonNull
  public final AppCompatTextView gstChargeTitle;

  @NonNull
  public final ConstraintLayout layoutRechargeDetailsSingle;

  @NonNull
  public final AppCompatTextView rechargeAmountTitle;

  @NonNull
  public final AppCompatTextView rechargeAmountValue;

  @NonNull
  public final AppCompatTextView totalTalkTimeAmount;

  @NonNull
  public final AppCompatTextView totalTalkTimeTitle;

  @NonNull
  public final View view;

  @Bindable
  protected RechargeOffersActivityViewModel mThisUserWalletViewModel;

  /**
   * Stores each view argument as given, with no null checks. The first three arguments go straight
   * to the ViewDataBinding constructor.
   */
  public LayoutRechargeDetailsSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amountToBePaidAmount,
      AppCompatTextView amountToBePaidTitle, AppCompatTextView couponReceiptAmount,
      AppCompatTextView couponReceiptTitle, AppCompatTextView discountCouponReceiptAmount,
      AppCompatTextView discountCouponReceiptTitle, AppCompatTextView gstChargeAmount,
      AppCompatTextView gstChargeTitle, ConstraintLayout layoutRechargeDetailsSingle,
      AppCompatTextView rechargeAmountTitle, AppCompatTextView rechargeAmountValue,
      AppCompatTextView totalTalkTimeAmount, AppCompatTextView totalTalkTimeTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToBePaidAmount = amountToBePaidAmount;
    this.amountToBePaidTitle = amountToBePaidTitle;
    this.couponReceiptAmount = couponReceiptAmount;
    this.couponReceiptTitle = couponReceiptTitle;
    this.discountCouponReceiptAmount = discountCouponReceiptAmount;
    this.discountCouponReceiptTitle = discountCouponReceiptTitle;
    this.gstChargeAmount = gstChargeAmount;
    this.gstChargeTitle = gstChargeTitle;
    this.layoutRechargeDetailsSingle = layoutRechargeDetailsSingle;
    this.rechargeAmountTitle = rechargeAmountTitle;
    this.rechargeAmountValue = rechargeAmountValue;
    this.totalTalkTimeAmount = totalTalkTimeAmount;
    this.totalTalkTimeTitle = totalTalkTimeTitle;
    this.view = view;
  }

  /**
   * Abstract, so storing the variable and any refresh it causes happen in the subclass; the getter
   * below only reads the field.
   */
  public abstract void setThisUserWalletViewModel(
      @Nullable RechargeOffersActivityViewModel thisUserWalletViewModel);

  @Nullable
  public RechargeOffersActivityViewModel getThisUserWalletViewModel() {
    return mThisUserWalletViewModel;
  }

  @NonNull
  public static LayoutRechargeDetailsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates detached, with a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRechargeDetailsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeDetailsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build. root serves as the parent, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<LayoutRechargeDetailsSingleBinding>inflateInternal(inflater, R.layout.layout_recharge_details_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeDetailsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRechargeDetailsSingleBinding>inflateInternal(inflater, R.layout.layout_recharge_details_single, null, false, component);
  }

  public static LayoutRechargeDetailsSingleBinding bind(@NonNull View view) {
    // The view must be the root of a layout_recharge_details_single inflation, since the overload
    // below passes that layout id along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRechargeDetailsSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this type.
    return (LayoutRechargeDetailsSingleBinding)bind(component, view, R.layout.layout_recharge_details_single);
  }
}
