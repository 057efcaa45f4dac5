/*
 * Dispatches clicks for a BeAListenerDialogFragment to its static agree or cancel handler, giving
 * each the fragment and the view that was clicked.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class BeAListenerViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final BeAListenerDialogFragment dialogFragment;

    /**
     * The case id is stored unchecked: 0 binds this listener to the agree handler, and any other
     * number binds it to cancel.
     */
    public BeAListenerViewClickListener(BeAListenerDialogFragment beAListenerDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = beAListenerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        BeAListenerDialogFragment beAListenerDialogFragment = this.dialogFragment;
        switch (i) {
            case 0:
                BeAListenerDialogFragment.handleAgreeClick(beAListenerDialogFragment, view);
                return;
            default:
                BeAListenerDialogFragment.handleCancelClick(beAListenerDialogFragment, view);
                return;
        }
    }
}
