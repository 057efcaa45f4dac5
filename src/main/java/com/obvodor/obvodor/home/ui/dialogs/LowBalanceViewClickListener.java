/*
 * Maps clicks in a LowBalanceDialog onto its static recharge-now and close handlers, handing each
 * the dialog and the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class LowBalanceViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final LowBalanceDialog dialog;

    public LowBalanceViewClickListener(LowBalanceDialog lowBalanceDialog, int caseId) {
        this.switching_field = caseId;
        this.dialog = lowBalanceDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        LowBalanceDialog lowBalanceDialog = this.dialog;
        // Case 0 runs onRechargeNowClicked; every other id runs onCloseClicked.
        switch (i) {
            case 0:
                LowBalanceDialog.onRechargeNowClicked(lowBalanceDialog, view);
                return;
            default:
                LowBalanceDialog.onCloseClicked(lowBalanceDialog, view);
                return;
        }
    }
}
