/*
 * Handles button presses on an Android DialogInterface for ConnectBackWithUserDialog, forwarding
 * the dialog interface and the pressed button index to one of two static handlers.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.content.DialogInterface;

public final class ConnectBackDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final ConnectBackWithUserDialog dialog;

    public ConnectBackDialogClickListener(ConnectBackWithUserDialog connectBackWithUserDialog, int caseId) {
        this.switching_field = caseId;
        this.dialog = connectBackWithUserDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.switching_field;
        ConnectBackWithUserDialog connectBackWithUserDialog = this.dialog;
        switch (i2) {
            case 0:
                ConnectBackWithUserDialog.onSettingsPermissionDialogConfirmed(connectBackWithUserDialog, dialogInterface, i);
                return;
            default:
                ConnectBackWithUserDialog.onCallingPermissionRationaleConfirmed(connectBackWithUserDialog, dialogInterface, i);
                return;
        }
    }
}
