/*
 * Handles button presses in a DialogInterface dialog shown for ShareExpertFeedBackDialogFragment.
 * It forwards the dialog and the pressed button's id to either the settings handler or the storage
 * permission rationale handler.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.content.DialogInterface;

public final /* synthetic */ class ShareExpertFeedBackDialogListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ ShareExpertFeedBackDialogFragment fragment;

    public /* synthetic */ ShareExpertFeedBackDialogListener(ShareExpertFeedBackDialogFragment shareExpertFeedBackDialogFragment, int i) {
        this.kind = i;
        this.fragment = shareExpertFeedBackDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        ShareExpertFeedBackDialogFragment shareExpertFeedBackDialogFragment = this.fragment;
        // Kind 0 goes to the settings-dialog handler, and every other kind goes to the rationale
        // handler.
        switch (i2) {
            case 0:
                ShareExpertFeedBackDialogFragment.onSettingDialogButtonClick(shareExpertFeedBackDialogFragment, dialogInterface, i);
                return;
            default:
                ShareExpertFeedBackDialogFragment.onStoragePermissionRationaleClick(shareExpertFeedBackDialogFragment, dialogInterface, i);
                return;
        }
    }
}
