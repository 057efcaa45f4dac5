/*
 * Forwards a view click to one of two methods on PayWallWithVideoDialog, chosen by the integer
 * given at construction.
 */
package com.obvodor.payments.paywall.ui.dialogs;

import android.view.View;

// One listener class shared by two buttons; "which" selects the handler.
public final class PayWallWithVideoDialogClickListener implements View.OnClickListener {
    public final int which;
    public final PayWallWithVideoDialog dialog;

    public PayWallWithVideoDialogClickListener(PayWallWithVideoDialog payWallWithVideoDialog, int which) {
        this.which = which;
        this.dialog = payWallWithVideoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onSelectedUpiAppClick; any other value, such as 1 or -1, calls
        // onChangePaymentModeClick, and the clicked view is passed through unchanged.
        switch (this.which) {
            case 0:
                this.dialog.onSelectedUpiAppClick(view);
                return;
            default:
                this.dialog.onChangePaymentModeClick(view);
                return;
        }
    }
}
