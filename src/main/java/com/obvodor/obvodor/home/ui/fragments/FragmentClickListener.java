/*
 * Routes a view click to a static handler on one of two fragment types, picked by the index fixed
 * at construction; the stored Fragment is cast to the type that index expects.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/* Click listener shared by several fragments; index selects the fragment handler. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Indexes 0 and 1 need a ChangeYourLanguageFragment and any other needs a WebViewFragment;
        // a mismatched pair fails with ClassCastException on click.
        switch(i) {
            case 0:
                ChangeYourLanguageFragment.onHindiLanguageClick((ChangeYourLanguageFragment) fragment, view);
                return;
            case 1:
                ChangeYourLanguageFragment.onEnglishLanguageClick((ChangeYourLanguageFragment) fragment, view);
                return;
            default:
                WebViewFragment.dismissOnCancelClick((WebViewFragment) fragment, view);
                return;
        }
    }
}
