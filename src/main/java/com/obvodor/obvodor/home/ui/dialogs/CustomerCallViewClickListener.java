/*
 * Routes clicks in a CustomerCallDialogFragment to one of two static helpers on
 * CustomerCallDialogFragment$onViewCreated$1, each receiving the fragment and the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class CustomerCallViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final CustomerCallDialogFragment dialogFragment;

    public CustomerCallViewClickListener(CustomerCallDialogFragment customerCallDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = customerCallDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        CustomerCallDialogFragment customerCallDialogFragment = this.dialogFragment;
        // Case 0 calls dismissOnClick; every other id calls dismissAfterClick, so a listener made
        // with 1 and one made with 7 behave the same.
        switch (i) {
            case 0:
                CustomerCallDialogFragment$onViewCreated$1.dismissOnClick(customerCallDialogFragment, view);
                return;
            default:
                CustomerCallDialogFragment$onViewCreated$1.dismissAfterClick(customerCallDialogFragment, view);
                return;
        }
    }
}
