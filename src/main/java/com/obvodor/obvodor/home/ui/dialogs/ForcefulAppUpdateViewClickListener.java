/*
 * Wires the buttons of a ForcefulAppUpdateDialog to its static Google Play and update handlers,
 * passing the dialog and the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class ForcefulAppUpdateViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final ForcefulAppUpdateDialog dialog;

    public ForcefulAppUpdateViewClickListener(ForcefulAppUpdateDialog forcefulAppUpdateDialog, int caseId) {
        this.switching_field = caseId;
        this.dialog = forcefulAppUpdateDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        ForcefulAppUpdateDialog forcefulAppUpdateDialog = this.dialog;
        // The case id chosen at construction selects the handler: 0 for onGooglePlayButtonClick
        // and everything else for onUpdateButtonClick.
        switch (i) {
            case 0:
                ForcefulAppUpdateDialog.onGooglePlayButtonClick(forcefulAppUpdateDialog, view);
                return;
            default:
                ForcefulAppUpdateDialog.onUpdateButtonClick(forcefulAppUpdateDialog, view);
                return;
        }
    }
}
