/*
 * Sends a click inside a ChangeLanguageConfirmationDialog to either its yes handler or its
 * change-language handler, both static and both taking the dialog plus the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class ChangeLanguageViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final ChangeLanguageConfirmationDialog dialog;

    public ChangeLanguageViewClickListener(ChangeLanguageConfirmationDialog changeLanguageConfirmationDialog, int caseId) {
        this.switching_field = caseId;
        this.dialog = changeLanguageConfirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        ChangeLanguageConfirmationDialog changeLanguageConfirmationDialog = this.dialog;
        // Case 0 reaches onYesButtonClicked; a listener built with 1 or any other non-zero id
        // reaches onChangeLanguageButtonClicked.
        switch (i) {
            case 0:
                ChangeLanguageConfirmationDialog.onYesButtonClicked(changeLanguageConfirmationDialog, view);
                return;
            default:
                ChangeLanguageConfirmationDialog.onChangeLanguageButtonClicked(changeLanguageConfirmationDialog, view);
                return;
        }
    }
}
