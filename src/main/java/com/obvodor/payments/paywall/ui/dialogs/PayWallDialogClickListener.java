/*
 * Routes a view click to one of two static handlers on PayWallDialogFragment, chosen by the
 * integer fixed at construction, so one class can serve several buttons of the same fragment.
 */
package com.obvodor.payments.paywall.ui.dialogs;

import android.view.View;

// One listener class shared by two buttons; "which" selects the handler.
public final class PayWallDialogClickListener implements View.OnClickListener {
    public final int which;
    public final PayWallDialogFragment fragment;

    public PayWallDialogClickListener(PayWallDialogFragment payWallDialogFragment, int which) {
        this.which = which;
        this.fragment = payWallDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the recharge-pack handler; every other value, such as 1 or -1, reaches
        // the add-talk-time handler.
        switch (this.which) {
            case 0:
                // The handler is static, so the fragment is passed in explicitly along with the
                // clicked view.
                PayWallDialogFragment.onRechargePackClicked(this.fragment, view);
                return;
            default:
                PayWallDialogFragment.onAddTalkTimeClicked(this.fragment, view);
                return;
        }
    }
}
