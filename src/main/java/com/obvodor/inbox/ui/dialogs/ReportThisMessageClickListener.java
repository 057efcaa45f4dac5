/*
 * Sends a view click to one of three static report handlers on ReportThisMessageDialogFragment,
 * chosen by an integer captured at construction. The handler receives the fragment and the clicked
 * view.
 */
package com.obvodor.inbox.ui.dialogs;

import android.view.View;

public final class ReportThisMessageClickListener implements View.OnClickListener {
    // Selects which report option handler this listener forwards to.
    public final int listenerType;
    public final ReportThisMessageDialogFragment fragment;

    public ReportThisMessageClickListener(ReportThisMessageDialogFragment reportThisMessageDialogFragment, int i) {
        this.listenerType = i;
        this.fragment = reportThisMessageDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerType;
        ReportThisMessageDialogFragment reportThisMessageDialogFragment = this.fragment;
        // 0 runs onAbusiveClick$lambda$8 and 1 runs onObsceneClick$lambda$7. Any other value, for
        // example 2, runs onIrrelevantClick$lambda$6, so an unexpected selector still triggers
        // that handler.
        switch (i) {
            case 0:
                ReportThisMessageDialogFragment.onAbusiveClick$lambda$8(reportThisMessageDialogFragment, view);
                return;
            case 1:
                ReportThisMessageDialogFragment.onObsceneClick$lambda$7(reportThisMessageDialogFragment, view);
                return;
            default:
                ReportThisMessageDialogFragment.onIrrelevantClick$lambda$6(reportThisMessageDialogFragment, view);
                return;
        }
    }
}
