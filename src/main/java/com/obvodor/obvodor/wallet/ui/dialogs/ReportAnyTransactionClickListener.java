/*
 * Routes clicks from two buttons of ReportAnyTransactionDialog to the dialog's static handlers,
 * using one listener class for both.
 */
package com.obvodor.obvodor.wallet.ui.dialogs;

import android.view.View;

public final class ReportAnyTransactionClickListener implements View.OnClickListener {
    // 0 selects the "less credit" handler, any other value the "no credit" handler
    public final int actionId;
    /**
     * The listener keeps a reference to the dialog, because the handlers are static and must be
     * given the dialog along with the clicked view.
     */
    public final ReportAnyTransactionDialog dialog;

    public ReportAnyTransactionClickListener(ReportAnyTransactionDialog reportAnyTransactionDialog, int i) {
        this.actionId = i;
        this.dialog = reportAnyTransactionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ReportAnyTransactionDialog reportAnyTransactionDialog = this.dialog;
        // Any value other than 0, for example 1 or 7, falls through to the default branch.
        switch (i) {
            case 0:
                ReportAnyTransactionDialog.onLessCreditClicked(reportAnyTransactionDialog, view);
                return;
            default:
                ReportAnyTransactionDialog.onNoCreditClicked(reportAnyTransactionDialog, view);
                return;
        }
    }
}
