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
        // The DialogInterface is forwarded unchanged to the chosen handler; the button index is not.
        switch (i2) {
            case 0:
                askAllPermissionsDialogFragment.onPositiveButtonClick(dialogInterface);
                return;
            default:
                askAllPermissionsDialogFragment.onNegativeButtonClick(dialogInterface);
                return;
        }
    }
}
