/*
 * Dialog click listener that forwards a click, with its dialog and button index, to one of two
 * static handlers on CallBaseActivity: id 0 goes to the location rationale handler, and any other
 * value to the open-settings handler.
 */
package com.obvodor.healing.call.ui.activities;

import android.content.DialogInterface;

public final class CallBaseActivityClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final CallBaseActivity activity;

    public CallBaseActivityClickListener(CallBaseActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                CallBaseActivity.onLocationRationaleDialogClick(this.activity, dialogInterface, i);
                return;
            default:
                CallBaseActivity.onOpenSettingsDialogClick(this.activity, dialogInterface, i);
                return;
        }
    }
}
