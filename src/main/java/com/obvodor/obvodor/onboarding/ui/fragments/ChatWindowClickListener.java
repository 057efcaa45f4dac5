/*
 * Forwards clicks to OnBoardingChatWindowFragment's static handlers, passing the stored fragment
 * and the clicked view. The int given at construction binds each instance to one handler, so a
 * single class can serve every button.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import android.view.View;

// Shared click listener; actionId selects which handler of the fragment is called.
public final class ChatWindowClickListener implements View.OnClickListener {
    /**
     * 0 to 4 select the first to fifth handler. Every other value, including negatives, selects
     * the sixth.
     */
    public final int actionId;
    public final OnBoardingChatWindowFragment fragment;

    public ChatWindowClickListener(OnBoardingChatWindowFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click. For example, actionId
        // 2 calls onThirdViewClick(fragment, view).
        switch (this.actionId) {
            case 0:
                OnBoardingChatWindowFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                OnBoardingChatWindowFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                OnBoardingChatWindowFragment.onThirdViewClick(this.fragment, view);
                return;
            case 3:
                OnBoardingChatWindowFragment.onFourthViewClick(this.fragment, view);
                return;
            case 4:
                OnBoardingChatWindowFragment.onFifthViewClick(this.fragment, view);
                return;
            // Catch-all: id 5 and any out-of-range id both reach onSixthViewClick.
            default:
                OnBoardingChatWindowFragment.onSixthViewClick(this.fragment, view);
                return;
        }
    }
}
