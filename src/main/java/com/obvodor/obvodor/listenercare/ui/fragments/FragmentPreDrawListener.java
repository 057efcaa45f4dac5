/*
 * Forwards a view-tree pre-draw callback to a static handler on the held fragment, using an
 * integer fixed at construction. It returns that handler's boolean as the answer to whether this
 * frame draws. Selector 0 targets ListenerCareCategoryWiseFragment and every other value targets
 * PreviousQueriesFeedFragment, so the fragment passed in must be of the type its selector implies.
 */
package com.obvodor.obvodor.listenercare.ui.fragments;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public final class FragmentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int selector;
    public final Fragment fragment;

    public FragmentPreDrawListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // The selector picks which fragment's pre-draw handler runs.
    @Override
    public final boolean onPreDraw() {
        // Both branches overwrite this value, so the initial false is never returned.
        boolean result = false;
        switch (this.selector) {
            case 0:
                result = ListenerCareCategoryWiseFragment.handlePreDraw((ListenerCareCategoryWiseFragment)this.fragment);
                break;
            default:
                result = PreviousQueriesFeedFragment.handlePreDraw((PreviousQueriesFeedFragment)this.fragment);
        }
        return result;
    }
}
