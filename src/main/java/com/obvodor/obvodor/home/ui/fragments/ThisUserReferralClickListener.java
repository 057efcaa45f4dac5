/*
 * Routes a view click to one of two static handlers on ThisUserReferralFragment, passing the
 * fragment held here; the action code set at construction selects which.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.View;

public final class ThisUserReferralClickListener implements View.OnClickListener {

    public final int action;
    public final ThisUserReferralFragment fragment;

    public ThisUserReferralClickListener(ThisUserReferralFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> ThisUserReferralFragment.onShareCodeClick(fragment, v);
            // Any code other than 0 selects this one.
            default -> ThisUserReferralFragment.onCopyCodeClick(fragment, v);
        }
    }
}
