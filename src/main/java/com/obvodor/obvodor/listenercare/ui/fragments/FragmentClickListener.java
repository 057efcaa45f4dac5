/*
 * Routes a view click to one of several static handlers on the fragment it holds, using an integer
 * fixed at construction. Selectors 0 through 8 cast the fragment to ListenerCareHomeFragment and
 * call its feedback, redeem, penalty, profile, resign, android, leaves, others or previous-query
 * handler. Any other value casts it to ListenerCareCategoryWiseFragment and calls its
 * report-button handler. The selector and the fragment type must match, because a mismatch fails
 * the cast only when the click arrives, not when the listener is built.
 */
package com.obvodor.obvodor.listenercare.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final Fragment fragment;

    /**
     * Neither argument is checked here. A wrong pairing surfaces later, inside onClick, as a
     * ClassCastException.
     */
    public FragmentClickListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // The selector picks which fragment click handler runs.
    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ListenerCareHomeFragment.onFeedbackClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 1:
                ListenerCareHomeFragment.onRedeemClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 2:
                ListenerCareHomeFragment.onPenaltyClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 3:
                ListenerCareHomeFragment.onProfileClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 4:
                ListenerCareHomeFragment.onResignClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 5:
                ListenerCareHomeFragment.onAndroidClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 6:
                ListenerCareHomeFragment.onLeavesClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 7:
                ListenerCareHomeFragment.onOthersClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            case 8:
                ListenerCareHomeFragment.onPreviousQueryClick((ListenerCareHomeFragment)this.fragment, view);
                break;
            // Every selector outside 0 to 8 falls through to this branch, negatives included. For
            // example, both 9 and -1 call onReportButtonClicked.
            default:
                ListenerCareCategoryWiseFragment.onReportButtonClicked((ListenerCareCategoryWiseFragment)this.fragment, view);
        }
    }
}
