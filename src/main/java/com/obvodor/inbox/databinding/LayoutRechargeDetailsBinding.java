/*
 * Declares the typed data-binding surface for the recharge-details layout: thirteen child views
 * plus a bindable recharge view model. The concrete subclass supplies setViewModel and the logic
 * that copies view-model values into the views. Every inflate and bind overload resolves to the
 * data-binding library using the single recharge-details layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. A caller obtains an instance
 * through these factories, sets a view model, and the library later runs the subclass's binding
 * pass.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvodor.inbox.R;
import com.obvodor.inbox.ui.viewmodels.InboxSessionRechargeViewModel;

public abstract class LayoutRechargeDetailsBinding extends ViewDataBinding {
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
  public final AppCompatTextView rechargeAmountTitle;

  @NonNull
  public final AppCompatTextView rechargeAmountValue;

  @NonNull
  public final AppCompatTextView totalTalkTimeAmount;

  @NonNull
  public final AppCompatTextView totalTalkTimeTitle;

  @NonNull
  public final View view;

  /**
   * Read by getViewModel and by the subclass during each binding pass. It is written only through
   * setViewModel, so writing it directly would skip the dirty marking and no rebind would follow.
   */
  @Bindable
  protected InboxSessionRechargeViewModel mViewModel;

  public LayoutRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountToBePaidAmount, AppCompatTextView amountToBePaidTitle,
      AppCompatTextView couponReceiptAmount, AppCompatTextView couponReceiptTitle,
      AppCompatTextView discountCouponReceiptAmount, AppCompatTextView discountCouponReceiptTitle,
      AppCompatTextView gstChargeAmount, AppCompatTextView gstChargeTitle,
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
    this.rechargeAmountTitle = rechargeAmountTitle;
    this.rechargeAmountValue = rechargeAmountValue;
    this.totalTalkTimeAmount = totalTalkTimeAmount;
    this.totalTalkTimeTitle = totalTalkTimeTitle;
    this.view = view;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Passing null is
   * allowed and empties every bound view.
   */
  public abstract void setViewModel(@Nullable InboxSessionRechargeViewModel viewModel);

  @Nullable
  public InboxSessionRechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shares one path with the other overloads: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the recharge-details layout and returns the binding object the
    // library creates for it, typed as this class.
    return ViewDataBinding.<LayoutRechargeDetailsBinding>inflateInternal(inflater, R.layout.layout_recharge_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRechargeDetailsBinding>inflateInternal(inflater, R.layout.layout_recharge_details, null, false, component);
  }

  public static LayoutRechargeDetailsBinding bind(@NonNull View view) {
    // Intended for a root inflated from the recharge-details layout, since the layout id is fixed
    // in the call below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRechargeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind is told which layout to expect. The cast assumes the object it returns
    // belongs to this type.
    return (LayoutRechargeDetailsBinding)bind(component, view, R.layout.layout_recharge_details);
  }
}
