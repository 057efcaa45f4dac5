/*
 * Routes a view click to one of two handlers on an AskAllPermissionsDialogFragment, chosen by the
 * case id fixed at construction: id 0 runs the grant handler and any other id runs the later
 * handler.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class AskAllPermissionsViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final AskAllPermissionsDialogFragment dialogFragment;

    public AskAllPermissionsViewClickListener(AskAllPermissionsDialogFragment askAllPermissionsDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = askAllPermissionsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        AskAllPermissionsDialogFragment askAllPermissionsDialogFragment = this.dialogFragment;
        // The clicked view is not passed on, because both handlers here are instance methods that
        // take no arguments.
        switch (i) {
            case 0:
                askAllPermissionsDialogFragment.onGrantClick();
                return;
            default:
                askAllPermissionsDialogFragment.onLaterClick();
                return;
        }
    }
}
