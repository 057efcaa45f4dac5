/*
 * Lets one View.OnClickListener type serve two views of the policy dialog. The int passed at
 * construction picks which fragment method a click calls. Value 0 calls the policy-link handler,
 * and any other value calls the agree handler. The clicked view is passed through unchanged.
 */
package com.obvodor.content.ui.dialogs.policyrelated;

import android.view.View;

public final class PolicyDialogClickListener implements View.OnClickListener {
    public final int classId;
    public final UserPolicyDialogFragment fragment;

    public PolicyDialogClickListener(UserPolicyDialogFragment userPolicyDialogFragment, int i) {
        this.classId = i;
        this.fragment = userPolicyDialogFragment;
    }

    // Routes the click to the fragment handler selected by classId
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        UserPolicyDialogFragment userPolicyDialogFragment = this.fragment;
        switch (i) {
            case 0:
                userPolicyDialogFragment.onPolicyLinkClicked(view);
                return;
            // Every value other than 0, including negatives, lands here, so a third handler needs
            // its own case above this default.
            default:
                userPolicyDialogFragment.onAgreeButtonClicked(view);
                return;
        }
    }
}
