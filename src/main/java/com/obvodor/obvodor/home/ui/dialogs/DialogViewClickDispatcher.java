/*
 * Shares one click listener among four dialog types by storing the fragment as a DialogFragment
 * and casting it to the type the case id requires before calling that type's static handler with
 * the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogViewClickDispatcher implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final DialogFragment dialogFragment;

    public DialogViewClickDispatcher(DialogFragment dialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 needs an AddChatTemplatesDialogFragment, 1 an
        // AskForBatteryOptimizationPermissionDialog, 2 a ChangeChargeRateDialog, and any other id
        // a NotificationPendingIntentDialogFragment; a fragment of another type throws
        // ClassCastException when clicked.
        switch (this.switching_field) {
            case 0:
                AddChatTemplatesDialogFragment.onFabClicked((AddChatTemplatesDialogFragment) this.dialogFragment, view);
                return;
            case 1:
                AskForBatteryOptimizationPermissionDialog.onContinueClicked((AskForBatteryOptimizationPermissionDialog) this.dialogFragment, view);
                return;
            case 2:
                ChangeChargeRateDialog.handleSaveClick((ChangeChargeRateDialog) this.dialogFragment, view);
                return;
            default:
                NotificationPendingIntentDialogFragment.onDismissClicked((NotificationPendingIntentDialogFragment) this.dialogFragment, view);
                return;
        }
    }
}
