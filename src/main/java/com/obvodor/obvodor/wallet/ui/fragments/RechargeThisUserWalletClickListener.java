/*
 * Sends a click to one of three static handlers on RechargeThisUserWalletFragment, picked by the
 * selector passed at construction. The fragment and the clicked view go unchanged to whichever
 * handler runs.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import android.view.View;

public final class RechargeThisUserWalletClickListener implements View.OnClickListener {
    public final int selector;
    public final RechargeThisUserWalletFragment fragment;

    public RechargeThisUserWalletClickListener(RechargeThisUserWalletFragment rechargeThisUserWalletFragment, int n) {
        this.selector = n;
        this.fragment = rechargeThisUserWalletFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 pick named handlers. Every other value, such as 2 or -1, reaches the
        // default branch, so an unexpected selector runs that handler rather than throwing.
        switch (this.selector) {
            case 0: {
                RechargeThisUserWalletFragment.showRedeemWalletSheet$lambda$10$lambda$9$lambda$8$lambda$6(this.fragment, view);
                return;
            }
            case 1: {
                RechargeThisUserWalletFragment.redeemMyWallet$lambda$1$lambda$0(this.fragment, view);
                return;
            }
            default: {
                RechargeThisUserWalletFragment.showRedeemWalletSheet$lambda$10$lambda$9$lambda$8$lambda$7(this.fragment, view);
            }
        }
    }
}
