/*
 * Connects the buttons of a DeleteAccountDialogFragment to its static delete and cancel handlers,
 * with the case id chosen when the listener is built deciding which one a click runs.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class DeleteAccountViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final DeleteAccountDialogFragment dialogFragment;

    public DeleteAccountViewClickListener(DeleteAccountDialogFragment deleteAccountDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = deleteAccountDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        DeleteAccountDialogFragment deleteAccountDialogFragment = this.dialogFragment;
        // Only case 0 deletes; any other id, including negatives, runs the cancel handler.
        switch (i) {
            case 0:
                DeleteAccountDialogFragment.onDeleteClick(deleteAccountDialogFragment, view);
                return;
            default:
                DeleteAccountDialogFragment.onCancelClick(deleteAccountDialogFragment, view);
                return;
        }
    }
}
