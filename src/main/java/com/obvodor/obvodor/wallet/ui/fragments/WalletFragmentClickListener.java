/*
 * Sends a click to a static handler on one of two fragments. It carries two untyped payload slots
 * whose meaning depends on the selector fixed at construction.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import android.view.View;

import com.obvodor.payments.data.coupons.model.CouponModel;
import com.obvodor.payments.data.payments.models.RedeemWalletDetailsModel;

public final class WalletFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final Object first;
    public final Object second;

    public WalletFragmentClickListener(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 expects first to be a RedeemWalletDetailsModel and second a
        // ConfirmUpiDetailsFragment. Any other value expects a RechargeOffersFragment then a
        // CouponModel. A mismatched pair throws ClassCastException on click, not at construction.
        switch (this.selector) {
            case 0:
                ConfirmUpiDetailsFragment.onConfirmClick((RedeemWalletDetailsModel) this.first, (ConfirmUpiDetailsFragment) this.second, view);
                return;
            default:
                RechargeOffersFragment.onCouponClick((RechargeOffersFragment) this.first, (CouponModel) this.second, view);
                return;
        }
    }
}
