/*
 * Click dispatcher shared by two fragment types. Ids 0 to 2 go to OnBoardingLikeChatFragment's
 * three handlers, and every other id goes to PhoneAuthFragment.onViewClick.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

// Shared click listener; actionId selects the fragment type and its handler.
public final class FragmentClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Typed as Fragment because it may hold either fragment type. The caller must pair each id
     * with the matching fragment class.
     */
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The cast runs at click time, so a fragment of the wrong type throws
                // ClassCastException on click rather than at construction.
                OnBoardingLikeChatFragment.onFirstViewClick((OnBoardingLikeChatFragment) this.fragment, view);
                return;
            case 1:
                OnBoardingLikeChatFragment.onSecondViewClick((OnBoardingLikeChatFragment) this.fragment, view);
                return;
            case 2:
                OnBoardingLikeChatFragment.onThirdViewClick((OnBoardingLikeChatFragment) this.fragment, view);
                return;
            default:
                PhoneAuthFragment.onViewClick((PhoneAuthFragment) this.fragment, view);
                return;
        }
    }
}
