/*
 * Turns button clicks on a ReportAbusesAgainstThisUserDialogFragment into calls on that fragment's
 * instance methods: cancel for kind 0, report-and-block otherwise. The clicked view is not passed
 * on.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.view.View;

public final /* synthetic */ class ReportAbusesClickListener implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ ReportAbusesAgainstThisUserDialogFragment fragment;

    public /* synthetic */ ReportAbusesClickListener(ReportAbusesAgainstThisUserDialogFragment reportAbusesAgainstThisUserDialogFragment, int i) {
        this.kind = i;
        this.fragment = reportAbusesAgainstThisUserDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ReportAbusesAgainstThisUserDialogFragment reportAbusesAgainstThisUserDialogFragment = this.fragment;
        // Any kind other than 0 runs report-and-block, so a mistyped kind triggers the report path
        // rather than cancelling.
        switch (i) {
            case 0:
                reportAbusesAgainstThisUserDialogFragment.cancelButtonClick();
                return;
            default:
                reportAbusesAgainstThisUserDialogFragment.reportAndBlockButtonClick();
                return;
        }
    }
}
