/*
 * Runs a pre-draw callback in one of two fragments, chosen by caseId, and returns that fragment's
 * answer. Android uses the answer to decide whether the pending frame is drawn (true) or cancelled
 * (false).
 */
package com.obvodor.inbox.ui.fragments;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

/* Shared pre-draw listener; caseId selects which fragment handles the callback. */
public final class IndexedPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int caseId;
    public final Fragment fragment;

    public IndexedPreDrawListener(Fragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        // Only 0 selects AllMediaInAnyMessageFeedFragment; any other index casts the fragment to
        // InboxFeedFragment.
        switch (this.caseId) {
            case 0:
                return AllMediaInAnyMessageFeedFragment.handlePreDraw((AllMediaInAnyMessageFeedFragment) this.fragment);
            default:
                return InboxFeedFragment.setupAppBar$lambda$25((InboxFeedFragment) this.fragment);
        }
    }
}
