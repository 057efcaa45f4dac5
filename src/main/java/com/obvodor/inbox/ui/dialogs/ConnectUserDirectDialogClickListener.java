/*
 * Forwards a DialogInterface button press to one of two static handlers on
 * ConnectUserDirectFromInboxFeedDialog. The handler is picked by an integer captured at
 * construction, and it receives the dialog instance, the DialogInterface, and the pressed button's
 * value.
 */
package com.obvodor.inbox.ui.dialogs;

import android.content.DialogInterface;

public final class ConnectUserDirectDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler this listener forwards to.
    public final int listenerType;
    public final ConnectUserDirectFromInboxFeedDialog dialog;

    public ConnectUserDirectDialogClickListener(ConnectUserDirectFromInboxFeedDialog connectUserDirectFromInboxFeedDialog, int i) {
        this.listenerType = i;
        this.dialog = connectUserDirectFromInboxFeedDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.listenerType;
        ConnectUserDirectFromInboxFeedDialog connectUserDirectFromInboxFeedDialog = this.dialog;
        // 0 runs onRationaleDialogOkClick$lambda$7. Every other value, for example 1, runs
        // onSettingsDialogOkClick$lambda$8. The button argument i is passed through unchanged in
        // both cases.
        switch (i2) {
            case 0:
                ConnectUserDirectFromInboxFeedDialog.onRationaleDialogOkClick$lambda$7(connectUserDirectFromInboxFeedDialog, dialogInterface, i);
                return;
            default:
                ConnectUserDirectFromInboxFeedDialog.onSettingsDialogOkClick$lambda$8(connectUserDirectFromInboxFeedDialog, dialogInterface, i);
                return;
        }
    }
}
