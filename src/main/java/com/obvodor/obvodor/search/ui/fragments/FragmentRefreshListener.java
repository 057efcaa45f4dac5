/*
 * Swipe-to-refresh listener shared by three fragments. Each refresh gesture is forwarded to the
 * static handleRefresh of the fragment chosen by kind.
 */
package com.obvodor.obvodor.search.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvodor.obvodor.wallet.ui.fragments.ThisUserWalletTransactionsFragment;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    // Selects which fragment's refresh handler is called.
    public final int kind;
    public final Fragment fragment;

    public FragmentRefreshListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The cast depends on kind: 0 expects FindMyHealerQueryResultFeedFragment, 1 expects
        // SearchResultFeedFragment, and any other value expects the wallet fragment. A fragment of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                FindMyHealerQueryResultFeedFragment.handleRefresh((FindMyHealerQueryResultFeedFragment) this.fragment);
                return;
            case 1:
                SearchResultFeedFragment.handleRefresh((SearchResultFeedFragment) this.fragment);
                return;
            default:
                ThisUserWalletTransactionsFragment.handleRefresh((ThisUserWalletTransactionsFragment) this.fragment);
                return;
        }
    }
}
