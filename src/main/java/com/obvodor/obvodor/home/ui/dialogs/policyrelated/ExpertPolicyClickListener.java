/*
 * Routes a view click to one of two static handlers on ExpertPolicyDialogFragment. The action code
 * fixed at construction picks the handler: 0 goes to the primary-button handler and any other
 * value goes to the secondary one.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated;

import android.view.View;

public final class ExpertPolicyClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int action;
    public final ExpertPolicyDialogFragment fragment;

    public ExpertPolicyClickListener(ExpertPolicyDialogFragment expertPolicyDialogFragment, int i) {
        this.action = i;
        // The fragment is passed on to the chosen handler with the clicked view, so one listener
        // class can serve several buttons of the same dialog.
        this.fragment = expertPolicyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched exactly, so action 1, 5 or -1 all fall to the default branch and reach
        // onSecondaryButtonClick.
        switch (this.action) {
            case 0:
                ExpertPolicyDialogFragment.onPrimaryButtonClick(this.fragment, view);
                break;
            default:
                ExpertPolicyDialogFragment.onSecondaryButtonClick(this.fragment, view);
                break;
        }
    }
}
