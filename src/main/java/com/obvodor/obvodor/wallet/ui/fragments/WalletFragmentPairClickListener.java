/*
 * Sends a click to a static handler on either RechargeOffersFragment or ThisUserWalletFragment,
 * chosen by the selector given at construction.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class WalletFragmentPairClickListener implements View.OnClickListener {
    public final int selector;
    public final Fragment fragment;

    public WalletFragmentPairClickListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is held as the base Fragment type and cast here. Selector 0 needs a
        // RechargeOffersFragment and any other value a ThisUserWalletFragment; otherwise the click
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                RechargeOffersFragment.onButtonClick((RechargeOffersFragment) this.fragment, view);
                return;
            default:
                ThisUserWalletFragment.onPrimaryActionClick((ThisUserWalletFragment) this.fragment, view);
                return;
        }
    }
}
