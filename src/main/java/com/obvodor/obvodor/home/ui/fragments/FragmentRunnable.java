/*
 * Runs one of two static reset actions on a fragment chosen by the constructor index, casting the
 * stored Fragment to the type that action takes.
 */
package com.obvodor.obvodor.home.ui.fragments;

import androidx.fragment.app.Fragment;

/* Runnable shared by several fragments; index selects the fragment handler. */
public final class FragmentRunnable implements  Runnable {
    public final int index;
    public final Fragment fragment;

    public FragmentRunnable(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Index 0 needs a ChooseLanguageFragment and any other index a HomeBaseFragment; a wrong
        // pairing throws ClassCastException when run.
        switch(i) {
            case 0:
                ChooseLanguageFragment$onViewCreated$1$1.resetDoubleBackFlag((ChooseLanguageFragment) fragment);
                return;
            default:
                HomeBaseFragment$attachOnBackPressListener$1$1$1.resetDoubleBackToExitPressed((HomeBaseFragment) fragment);
                return;
        }
    }
}
