/*
 * Forwards clicks in a SetAvailabilityDialogFragment to its static change-charge-rate or save
 * handler, giving each the fragment and the view that was clicked.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class SetAvailabilityViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final SetAvailabilityDialogFragment dialogFragment;

    public SetAvailabilityViewClickListener(SetAvailabilityDialogFragment setAvailabilityDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = setAvailabilityDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        SetAvailabilityDialogFragment setAvailabilityDialogFragment = this.dialogFragment;
        // Case 0 runs onChangeChargeRateClicked; every other id, such as 1 or -1, runs
        // onSaveClicked.
        switch (i) {
            case 0:
                SetAvailabilityDialogFragment.onChangeChargeRateClicked(setAvailabilityDialogFragment, view);
                return;
            default:
                SetAvailabilityDialogFragment.onSaveClicked(setAvailabilityDialogFragment, view);
                return;
        }
    }
}
