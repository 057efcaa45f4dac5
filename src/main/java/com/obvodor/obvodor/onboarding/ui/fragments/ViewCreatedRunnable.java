/*
 * Runnable that, when run, hands the stored fragment to one of two static run methods, chosen by
 * the int given at construction.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import androidx.fragment.app.Fragment;

// Shared runnable; actionId selects which fragment's posted action runs.
public final class ViewCreatedRunnable implements Runnable {
    public final int actionId;
    public final Fragment fragment;

    public ViewCreatedRunnable(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 expects an OnBoardingFirstPageFragment. Any other id expects an
        // OnBoardingLikeChatFragment, and a mismatch throws ClassCastException when run.
        switch (this.actionId) {
            case 0:
                OnBoardingFirstPageFragment$onViewCreated$2$1.run((OnBoardingFirstPageFragment) this.fragment);
                return;
            default:
                OnBoardingLikeChatFragment$onViewCreated$1$1.run((OnBoardingLikeChatFragment) this.fragment);
                return;
        }
    }
}
