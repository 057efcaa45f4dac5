/*
 * Handles button presses in dialogs raised for UserImageDialogFragment. It sends the dialog and
 * the button id either to the app settings handler or to the rationale confirmation handler.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.content.DialogInterface;

public final /* synthetic */ class UserImageDialogButtonListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ UserImageDialogFragment fragment;

    public /* synthetic */ UserImageDialogButtonListener(UserImageDialogFragment userImageDialogFragment, int i) {
        this.kind = i;
        this.fragment = userImageDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        UserImageDialogFragment userImageDialogFragment = this.fragment;
        // Kind 0 opens app settings and any other kind confirms the rationale. The two actions
        // share one class and differ only by this number.
        switch (i2) {
            case 0:
                UserImageDialogFragment.openAppSettings(userImageDialogFragment, dialogInterface, i);
                return;
            default:
                UserImageDialogFragment.onRationaleConfirmed(userImageDialogFragment, dialogInterface, i);
                return;
        }
    }
}
