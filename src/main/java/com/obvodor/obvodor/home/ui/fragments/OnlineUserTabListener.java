package com.obvodor.obvodor.home.ui.fragments;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Map;

/* Tab configuration and permission result callback for the online user tab feed. */
public final class OnlineUserTabListener implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {
    public final OnlineUserTabFeedFragment fragment;

    public OnlineUserTabListener(OnlineUserTabFeedFragment onlineUserTabFeedFragment) {
        this.fragment = onlineUserTabFeedFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Expects a Map of permission results, as a multiple-permission launcher delivers.
        OnlineUserTabFeedFragment.onPermissionsResult(this.fragment, (Map) obj);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The position passed in by the mediator decides the tab title.
        OnlineUserTabFeedFragment.setTabTitle(this.fragment, tab, i);
    }
}
