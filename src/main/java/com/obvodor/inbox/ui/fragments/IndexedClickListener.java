/*
 * Sends clicks to handlers in several inbox fragments and one bottom sheet. caseId chooses both
 * the handler and the type the untyped target is cast to. Callers must pair each index with a
 * target of the matching type: case 1 expects a BottomSheetDialog, and each other case expects the
 * fragment class named in its branch.
 */
package com.obvodor.inbox.ui.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/* Shared click listener; caseId selects which handler receives the click. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public IndexedClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched target fails with ClassCastException only when the view is clicked, because
        // the constructor stores any Object unchecked. Values above 4 or below 0 all reach the
        // video handler.
        switch (this.caseId) {
            case 0:
                AllMediaInAnyMessageFeedFragment.handleClick((AllMediaInAnyMessageFeedFragment) this.target, view);
                return;
            case 1:
                AnyUserInboxFragment.handleBottomSheetClick((BottomSheetDialog) this.target, view);
                return;
            case 2:
                InboxFeedFragment.handleClick((InboxFeedFragment) this.target, view);
                return;
            case 3:
                InboxHealeeNicknameFragment.handleClick((InboxHealeeNicknameFragment) this.target, view);
                return;
            case 4:
                OpenImageInFullScreenFragment.setUpListener$lambda$3$lambda$0((OpenImageInFullScreenFragment) this.target, view);
                return;
            default:
                OpenVideoInFullScreenFragment.setUpListeners$lambda$2$lambda$0((OpenVideoInFullScreenFragment) this.target, view);
                return;
        }
    }
}
