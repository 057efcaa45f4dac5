/*
 * Forwards a click to a static handler of AskNotificationPermissionDialog, passing the dialog and
 * the clicked view, with the case id set in the constructor picking the handler.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class AskNotificationPermissionViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final AskNotificationPermissionDialog dialog;

    public AskNotificationPermissionViewClickListener(AskNotificationPermissionDialog askNotificationPermissionDialog, int caseId) {
        this.switching_field = caseId;
        this.dialog = askNotificationPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        AskNotificationPermissionDialog askNotificationPermissionDialog = this.dialog;
        // Only 0 selects the continue handler; every other value, such as 1 or -1, falls to the
        // default and runs the maybe-later handler.
        switch (i) {
            case 0:
                AskNotificationPermissionDialog.handleContinueClick(askNotificationPermissionDialog, view);
                return;
            default:
                AskNotificationPermissionDialog.handleMayBeLaterClick(askNotificationPermissionDialog, view);
                return;
        }
    }
}
