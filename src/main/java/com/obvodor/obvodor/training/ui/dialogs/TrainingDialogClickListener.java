/*
 * Routes clicks from views of a ListenerTrainingDialog to one of its three static handlers, chosen
 * by the kind fixed at construction, passing the dialog and the clicked view.
 */
package com.obvodor.obvodor.training.ui.dialogs;

import android.view.View;

/* Shared click listener; kind selects which dialog handler runs. */
public final class TrainingDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ListenerTrainingDialog dialog;

    public TrainingDialogClickListener(ListenerTrainingDialog listenerTrainingDialog, int kind) {
        this.kind = kind;
        this.dialog = listenerTrainingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ListenerTrainingDialog listenerTrainingDialog = this.dialog;
        // Only 0 and 1 are matched; every other kind, for example 2 or -1, falls to the tertiary
        // handler.
        switch (kind) {
            case 0:
                ListenerTrainingDialog.onPrimaryActionClick(listenerTrainingDialog, view);
                return;
            case 1:
                ListenerTrainingDialog.onSecondaryActionClick(listenerTrainingDialog, view);
                return;
            default:
                ListenerTrainingDialog.onTertiaryActionClick(listenerTrainingDialog, view);
                return;
        }
    }
}
