/*
 * Sends clicks in a ReferralDialogFragment to its static openThisUserReferral or dismissDialog
 * handler, each given the fragment and the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class ReferralViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final ReferralDialogFragment dialogFragment;

    public ReferralViewClickListener(ReferralDialogFragment referralDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = referralDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        ReferralDialogFragment referralDialogFragment = this.dialogFragment;
        // Case 0 runs openThisUserReferral; every other id, such as 1, runs dismissDialog.
        switch (i) {
            case 0:
                ReferralDialogFragment.openThisUserReferral(referralDialogFragment, view);
                return;
            default:
                ReferralDialogFragment.dismissDialog(referralDialogFragment, view);
                return;
        }
    }
}
