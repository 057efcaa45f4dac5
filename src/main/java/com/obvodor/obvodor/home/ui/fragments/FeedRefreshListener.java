/*
 * Forwards a swipe-to-refresh gesture to a fragment's refresh handler, picked by the action code
 * set in the constructor.
 */
package com.obvodor.obvodor.home.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int action;
    public final Fragment fragment;

    public FeedRefreshListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        switch (action) {
            case 0 -> UsageFragment$swipeRefreshListener$2.refreshFeedOnSwipe((UsageFragment) fragment);
            // Every code but 0 lands here, so the fragment must be an AllExpertsFeedFragment or
            // the cast throws ClassCastException.
            default -> AllExpertsFeedFragment.onSwipeRefresh((AllExpertsFeedFragment) fragment);
        }
    }
}
