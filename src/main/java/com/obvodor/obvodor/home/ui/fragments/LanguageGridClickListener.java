/*
 * Routes a language grid click to one of two static handlers, passing the fragment, the list and a
 * per-card value captured at construction. What that value is depends on the index: a
 * LanguageUiState for a language card, a String for the other card.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.View;

import com.obvodor.obvodor.home.ui.viewmodels.LanguageUiState;

import java.util.List;

/* Click listener for the language grid; index selects a language card or the other card. */
public final class LanguageGridClickListener implements View.OnClickListener {
    public final int index;
    public final ChooseLanguageFragment fragment;
    public final List items;
    public final Object value;

    public LanguageGridClickListener(ChooseLanguageFragment chooseLanguageFragment, List list, Object obj, int i) {
        this.index = i;
        this.fragment = chooseLanguageFragment;
        this.items = list;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        List list = this.items;
        ChooseLanguageFragment chooseLanguageFragment = this.fragment;
        Object obj = this.value;
        // Index 0 casts value to LanguageUiState; any other index casts it to String, so a
        // mismatched value throws ClassCastException on click.
        switch (i) {
            case 0:
                ChooseLanguageFragment$setupAllLanguagesGrid$2.onLanguageCardClicked(chooseLanguageFragment, list, (LanguageUiState) obj, view);
                return;
            default:
                ChooseLanguageFragment$setupAllLanguagesGrid$2.onOtherCardClicked(chooseLanguageFragment, list, (String) obj, view);
                return;
        }
    }
}
