/*
 * Lets one listener class serve four dialogs shown by OngoingVideoCallSessionFragment; the action
 * code set at construction picks the handler that receives the dialog and button id.
 */
package com.obvodor.healing.videocall.ui.fragments;

import android.content.DialogInterface;

// Dialog click listener that forwards to the fragment handler selected by action.
public final class OngoingVideoCallSessionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final OngoingVideoCallSessionFragment fragment;
    public OngoingVideoCallSessionDialogListener(OngoingVideoCallSessionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface v, int id) {
        // 0 acknowledges a camera error, 1 handles the settings-permission dialog, 2 the
        // enable-Bluetooth rationale, and 3 or any other code the Bluetooth rationale; for
        // example, action 6 also takes that last branch.
        switch (action) {
            case 0:
                OngoingVideoCallSessionFragment$attachCameraCapturerErrorListener$1$1.onCameraErrorOkClicked(fragment,v, id);
                break;
            case 1:
                OngoingVideoCallSessionFragment.onSettingsPermissionDialogClick(fragment, v, id);
                break;
            case 2:
                OngoingVideoCallSessionFragment.onEnableBluetoothRationaleDialogClick(fragment, v, id);
                break;
            default:
            case 3:
                OngoingVideoCallSessionFragment.onBluetoothRationaleDialogClick(fragment, v, id);
                break;
        }
    }
}
