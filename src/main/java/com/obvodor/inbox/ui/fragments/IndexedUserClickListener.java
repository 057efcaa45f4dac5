/*
 * Handles clicks that act on one inbox user. It passes the fragment, the InboxUserModel captured
 * at construction and the clicked view to one of four AnyUserInboxFragment handlers chosen by
 * caseId. The user field is final, so a view showing another user needs a new listener instance.
 */
package com.obvodor.inbox.ui.fragments;

import android.view.View;

import com.obvodor.inbox.data.models.InboxUserModel;

/* Shared click listener bound to an inbox user; caseId selects the handler. */
public final class IndexedUserClickListener implements View.OnClickListener {
    public final int caseId;
    public final InboxUserModel user;
    public final AnyUserInboxFragment fragment;

    public IndexedUserClickListener(AnyUserInboxFragment anyUserInboxFragment, InboxUserModel inboxUserModel, int i) {
        this.caseId = i;
        this.fragment = anyUserInboxFragment;
        this.user = inboxUserModel;
    }

    @Override
    public final void onClick(View view) {
        // The three fields are read into locals and passed on as they are, with no checks. Values
        // other than 0, 1 or 2 reach the default handler.
        int i = this.caseId;
        InboxUserModel obj = this.user;
        AnyUserInboxFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AnyUserInboxFragment.setupListeners$lambda$34$lambda$33(fragment, obj, view);
                return;
            case 1:
                AnyUserInboxFragment.setupListeners$lambda$34$lambda$22$lambda$16$lambda$15$lambda$10(fragment, obj, view);
                return;
            case 2:
                AnyUserInboxFragment.setupListeners$lambda$34$lambda$22$lambda$20(fragment, obj, view);
                return;
            default:
                AnyUserInboxFragment.setupListeners$lambda$34$lambda$22$lambda$18(fragment, obj, view);
                return;
        }
    }
}
