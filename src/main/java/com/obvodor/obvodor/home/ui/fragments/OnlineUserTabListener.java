/*
 * Forwards two kinds of callbacks to an OnlineUserTabFeedFragment: a permission result map from an
 * activity result launcher, and per-tab setup requests from a TabLayoutMediator.
 */
package com.obvodor.obvodor.home.ui.fragments;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Map;

/* Tab configuration and permission result callback for the online user tab feed. */
public final class OnlineUserTabListener implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Map<String, Boolean>> {
    public final OnlineUserTabFeedFragment fragment;

    public OnlineUserTabListener(OnlineUserTabFeedFragment onlineUserTabFeedFragment) {
        this.fragment = onlineUserTabFeedFragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        this.fragment.onPermissionsResult(obj);
    }

    /**
     * The mediator calls this once per tab with that tab's position, and the fragment sets the
     * title for position i.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        this.fragment.setTabTitle(tab, i);
    }
}
