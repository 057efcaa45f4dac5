package com.obvodor.obvodor.home.ui.dialogs;

import android.content.DialogInterface;

/**
 * Routes dialog button clicks of AskAllPermissionsDialogFragment. Case 0 is the positive button,
 * and every other id is treated as negative.
 */
public final class DialogButtonClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final AskAllPermissionsDialogFragment dialogFragment;

    public DialogButtonClickDispatcher(AskAllPermissionsDialogFragment askAllPermissionsDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = askAllPermissionsDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.switching_field;
        AskAllPermissionsDialogFragment askAllPermissionsDialogFragment = this.dialogFragment;
        // The DialogInterface and the button index are forwarded unchanged to the chosen handler.
        switch (i2) {
            case 0:
                AskAllPermissionsDialogFragment.onPositiveButtonClick(askAllPermissionsDialogFragment, dialogInterface, i);
                return;
            default:
                AskAllPermissionsDialogFragment.onNegativeButtonClick(askAllPermissionsDialogFragment, dialogInterface, i);
                return;
        }
    }
}
