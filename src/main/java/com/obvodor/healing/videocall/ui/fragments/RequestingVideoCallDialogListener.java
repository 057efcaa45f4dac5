/*
 * Lets one listener class serve five permission and Bluetooth dialogs of
 * RequestingVideoCallFragment. The action code decides which instance method of the fragment
 * receives the dialog and the button id.
 */
package com.obvodor.healing.videocall.ui.fragments;

import android.content.DialogInterface;

// Dialog click listener that forwards to the fragment handler selected by action.
public final class RequestingVideoCallDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RequestingVideoCallFragment fragment;
    public RequestingVideoCallDialogListener(RequestingVideoCallFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface v, int id) {
        // 0 is the calling rationale, 1 Bluetooth settings, 2 Bluetooth rationale, and 3 calling
        // settings. Code 4 and any other value, such as 8, fall through default to the
        // enable-Bluetooth handler.
        switch (action) {
            case 0:
                fragment.onCallingRationaleAllowClicked(v, id);
                break;
            case 1:
                fragment.onBluetoothSettingsAllowClicked(v, id);
                break;
            case 2:
                fragment.onBluetoothRationaleAllowClicked(v, id);
                break;
            case 3:
                fragment.onCallingSettingsAllowClicked(v, id);
                break;
            default:
            case 4:
                fragment.onEnableBtAllowClicked(v, id);
                break;
        }
    }
}
