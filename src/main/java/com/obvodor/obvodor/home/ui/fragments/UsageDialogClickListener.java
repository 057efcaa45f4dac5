/*
 * Forwards a dialog button press to one of two static UsageFragment handlers, along with the
 * fragment, the dialog and the pressed button's index; the action code picks the handler.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.content.DialogInterface;

public final class UsageDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final UsageFragment fragment;

    public UsageDialogClickListener(UsageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> UsageFragment.onRationaleAccepted(fragment, dialog, which);
            default -> UsageFragment.openAppSettings(fragment, dialog, which);
        }
    }
}
