/*
 * Lets one listener class serve three buttons of ConnectBackWithUserDialog: video call, chat and
 * call. Each handler receives the dialog, the stored text argument and the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class ConnectBackViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The text passed on to the handler.
     */
    public final String argument;

    /**
     * The dialog whose handler is run.
     */
    public final ConnectBackWithUserDialog dialog;

    /**
     * The string is fixed per listener, so every click on the same listener passes the same text.
     */
    public ConnectBackViewClickListener(ConnectBackWithUserDialog connectBackWithUserDialog, String str, int caseId) {
        this.switching_field = caseId;
        this.dialog = connectBackWithUserDialog;
        this.argument = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        String str = this.argument;
        ConnectBackWithUserDialog connectBackWithUserDialog = this.dialog;
        // Ids 0 and 1 pick video call and chat; 2 and any other value fall through to the call
        // handler.
        switch (i) {
            case 0:
                ConnectBackWithUserDialog.handleVideoCallButtonClick(connectBackWithUserDialog, str, view);
                return;
            case 1:
                ConnectBackWithUserDialog.handleChatButtonClick(connectBackWithUserDialog, str, view);
                return;
            default:
                ConnectBackWithUserDialog.handleCallButtonClick(connectBackWithUserDialog, str, view);
                return;
        }
    }
}
