/*
 * View click listener that forwards a click, with the clicked view, to one of two static handlers
 * on CallEndedByHealeeCustomDialog: id 0 calls the close-app handler, and every other id calls the
 * learn-more handler.
 */
package com.obvodor.healing.call.ui.dialogs;

import android.view.View;

public final class CallEndedByHealeeDialogClickListener implements View.OnClickListener {
    public final int id;
    public final CallEndedByHealeeCustomDialog dialog;

    public CallEndedByHealeeDialogClickListener(CallEndedByHealeeCustomDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CallEndedByHealeeCustomDialog.onCloseAppClick(this.dialog, view);
                return;
            default:
                CallEndedByHealeeCustomDialog.onLearnMoreClick(this.dialog, view);
                return;
        }
    }
}
