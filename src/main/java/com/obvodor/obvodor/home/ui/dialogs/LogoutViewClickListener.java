/*
 * Routes a click in a LogoutDialogFragment to its static logout or cancel handler, chosen by the
 * stored case id.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class LogoutViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final LogoutDialogFragment dialogFragment;

    public LogoutViewClickListener(LogoutDialogFragment logoutDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = logoutDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        LogoutDialogFragment logoutDialogFragment = this.dialogFragment;
        // Case 0 logs out; any other id, such as 1, runs cancelClick instead, so the id must be
        // exactly 0 to reach logout.
        switch (i) {
            case 0:
                LogoutDialogFragment.logoutClick(logoutDialogFragment, view);
                return;
            default:
                LogoutDialogFragment.cancelClick(logoutDialogFragment, view);
                return;
        }
    }
}
