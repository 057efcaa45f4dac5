/*
 * Routes a view click to one of three static handlers on ConnectUserDirectFromInboxFeedDialog,
 * chosen by an integer fixed at construction. The captured dialog and user, plus the clicked view,
 * are passed to the handler. One listener class can therefore serve several buttons that share the
 * same dialog and user.
 */
package com.obvodor.inbox.ui.dialogs;

import android.view.View;

import com.obvodor.inbox.data.models.InboxUserModel;

public final class ConnectUserDirectClickListener implements View.OnClickListener {
    // Selects which button handler this listener forwards to.
    public final int listenerType;
    public final ConnectUserDirectFromInboxFeedDialog dialog;
    public final InboxUserModel user;

    /**
     * The int selector is the last argument even though it is the first field assigned. Its value
     * decides the branch taken in onClick.
     */
    public ConnectUserDirectClickListener(ConnectUserDirectFromInboxFeedDialog connectUserDirectFromInboxFeedDialog, InboxUserModel inboxUserModel, int i) {
        this.listenerType = i;
        this.dialog = connectUserDirectFromInboxFeedDialog;
        this.user = inboxUserModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InboxUserModel inboxUserModel = this.user;
        ConnectUserDirectFromInboxFeedDialog connectUserDirectFromInboxFeedDialog = this.dialog;
        int i = this.listenerType;
        // 0 goes to onVideoCallButtonClick$lambda$4 and 1 goes to onChatButtonClick$lambda$5. Any
        // other value, for example 2 or -1, falls to onCallButtonClick$lambda$3, so an
        // out-of-range selector still runs the call handler instead of being ignored.
        switch (i) {
            case 0:
                ConnectUserDirectFromInboxFeedDialog.onVideoCallButtonClick$lambda$4(connectUserDirectFromInboxFeedDialog, inboxUserModel, view);
                return;
            case 1:
                ConnectUserDirectFromInboxFeedDialog.onChatButtonClick$lambda$5(connectUserDirectFromInboxFeedDialog, inboxUserModel, view);
                return;
            default:
                ConnectUserDirectFromInboxFeedDialog.onCallButtonClick$lambda$3(connectUserDirectFromInboxFeedDialog, inboxUserModel, view);
                return;
        }
    }
}
