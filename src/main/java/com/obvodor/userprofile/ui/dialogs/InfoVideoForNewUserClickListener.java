/*
 * Maps clicks on an InfoVideoForNewUserDialog's buttons to its close, play or replay handler,
 * according to the kind fixed when the listener is built. The dialog and the clicked view are
 * passed to the chosen handler.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.view.View;

public final /* synthetic */ class InfoVideoForNewUserClickListener implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ InfoVideoForNewUserDialog dialog;

    public /* synthetic */ InfoVideoForNewUserClickListener(InfoVideoForNewUserDialog infoVideoForNewUserDialog, int i) {
        this.kind = i;
        this.dialog = infoVideoForNewUserDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        InfoVideoForNewUserDialog infoVideoForNewUserDialog = this.dialog;
        // Kind 0 closes and kind 1 plays. Every other value, such as 2 or -1, falls through to
        // replay, so a new action needs its own case before the default.
        switch (i) {
            case 0:
                InfoVideoForNewUserDialog.onCloseClick(infoVideoForNewUserDialog, view);
                return;
            case 1:
                InfoVideoForNewUserDialog.onPlayClick(infoVideoForNewUserDialog, view);
                return;
            default:
                InfoVideoForNewUserDialog.onReplayClick(infoVideoForNewUserDialog, view);
                return;
        }
    }
}
