/*
 * Forwards a home screen button click to an instance method on HomeBaseFragment, chosen by the
 * index fixed at construction, passing the clicked view on unchanged.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.View;

/* Click listener for the home screen buttons; index selects the handler. */
public final class HomeBaseClickListener implements  View.OnClickListener {
    public final int index;
    public final HomeBaseFragment fragment;

    public HomeBaseClickListener(HomeBaseFragment homeBaseFragment, int i) {
        this.index = i;
        this.fragment = homeBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HomeBaseFragment homeBaseFragment = this.fragment;
        // 0 goes to the wallet handler and 1 to side navigation; every other index, not only 2,
        // runs search.
        switch(i) {
            case 0:
                homeBaseFragment.onWalletButtonClick(view);
                return;
            case 1:
                homeBaseFragment.onSideNavIconClick(view);
                return;
            default:
                homeBaseFragment.onSearchButtonClick(view);
                return;
        }
    }
}
