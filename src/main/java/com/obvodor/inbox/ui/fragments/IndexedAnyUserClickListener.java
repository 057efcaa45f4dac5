/*
 * Dispatches clicks on AnyUserInboxFragment's views to six handlers chosen by caseId. Cases 0 and
 * 1 go to helper classes named under the fragment, and cases 2 to 5 go to its static methods. Each
 * instance stays bound to one fragment and one index.
 */
package com.obvodor.inbox.ui.fragments;

import android.view.View;

/* Shared click listener for the inbox screen; caseId selects the handler. */
public final class IndexedAnyUserClickListener implements View.OnClickListener {
    public final int caseId;
    public final AnyUserInboxFragment fragment;

    public IndexedAnyUserClickListener(AnyUserInboxFragment anyUserInboxFragment, int i) {
        this.caseId = i;
        this.fragment = anyUserInboxFragment;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 4 have their own branches; 5 and any other value fall to the default. The
        // handler name suffixes do not follow the case order, so match a case by its number, not
        // by its name.
        switch (this.caseId) {
            case 0:
                AnyUserInboxFragment$addInboxUserDetailsObservers$1.handleClick(this.fragment, view);
                return;
            case 1:
                AnyUserInboxFragment$attachOfferTimeObserver$1$1.handleClick(this.fragment, view);
                return;
            case 2:
                AnyUserInboxFragment.setUpEmojiInput$lambda$71(this.fragment, view);
                return;
            case 3:
                AnyUserInboxFragment.setUpEmojiInput$lambda$73(this.fragment, view);
                return;
            case 4:
                AnyUserInboxFragment.setUpEmojiInput$lambda$70(this.fragment, view);
                return;
            default:
                AnyUserInboxFragment.setUpEmojiInput$lambda$72(this.fragment, view);
                return;
        }
    }
}
