/*
 * Handles a pre-draw callback for one of two fragment types, chosen by the constructor index, and
 * returns the handler's boolean, which by the ViewTreeObserver contract decides whether the
 * current frame is drawn.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

/* Pre-draw listener shared by several fragments; index selects the fragment handler. */
public final class FragmentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int index;
    public final Fragment fragment;

    public FragmentPreDrawListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Index 0 needs an AllExpertsFeedFragment; any other index needs a UsageFragment, or the
        // cast throws.
        switch(i) {
            case 0:
                return AllExpertsFeedFragment.onPreDrawStartTransition((AllExpertsFeedFragment) fragment);
            default:
                return UsageFragment.resumeAfterPreDraw((UsageFragment) fragment);
        }
    }
}
