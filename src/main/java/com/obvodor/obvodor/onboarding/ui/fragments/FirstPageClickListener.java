/*
 * Forwards clicks to OnBoardingFirstPageFragment's static handlers with the stored fragment and
 * the clicked view. The int given at construction fixes which of the five handlers an instance
 * calls.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import android.view.View;

// Shared click listener; actionId selects which handler of the fragment is called.
public final class FirstPageClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select the first to fourth handler. Any other value selects the fifth.
     */
    public final int actionId;
    public final OnBoardingFirstPageFragment fragment;

    public FirstPageClickListener(OnBoardingFirstPageFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                OnBoardingFirstPageFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                OnBoardingFirstPageFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                OnBoardingFirstPageFragment.onThirdViewClick(this.fragment, view);
                return;
            case 3:
                OnBoardingFirstPageFragment.onFourthViewClick(this.fragment, view);
                return;
            // For example, actionId 4, 7 or -1 all land here and call onFifthViewClick.
            default:
                OnBoardingFirstPageFragment.onFifthViewClick(this.fragment, view);
                return;
        }
    }
}
