/*
 * Passes a dialog button press, with its dialog and button index, to one of two
 * OnlineUserTabFeedFragment handlers chosen by the action code.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.content.DialogInterface;

public final class OnlineUserTabDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final OnlineUserTabFeedFragment fragment;

    public OnlineUserTabDialogListener(OnlineUserTabFeedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> fragment.onOpenSettingsClicked(dialog, which);
            // Every code except 0 ends here, negative ones included.
            default -> fragment.onAllowPermissionClicked(dialog, which);
        }
    }
}
