/*
 * Pre-draw listener shared by three fragments. onPreDraw forwards to the static handlePreDraw of
 * the fragment chosen by kind and returns that handler's boolean, which tells the view tree
 * whether to go on drawing.
 */
package com.obvodor.obvodor.search.ui.fragments;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletTransactionsFragment;

public final class FragmentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // Selects which fragment's pre-draw handler is called.
    public final int kind;
    public final Fragment fragment;

    public FragmentPreDrawListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        // kind must match the fragment's real type: 0 and 1 cast to the two search fragments, and
        // any other value casts to the wallet fragment, so a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FindMyHealerQueryResultFeedFragment.handlePreDraw((FindMyHealerQueryResultFeedFragment) this.fragment);
            case 1:
                return SearchResultFeedFragment.handlePreDraw((SearchResultFeedFragment) this.fragment);
            default:
                return ThisUserWalletTransactionsFragment.handlePreDraw((ThisUserWalletTransactionsFragment) this.fragment);
        }
    }
}
