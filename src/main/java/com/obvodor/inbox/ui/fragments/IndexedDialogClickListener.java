/*
 * Forwards dialog button presses to one of four AnyUserInboxFragment handlers chosen by caseId.
 * The dialog and the pressed-button value that DialogInterface.OnClickListener supplies are passed
 * through unchanged. Any choice by button is therefore left to the handler, and this listener
 * makes none.
 */
package com.obvodor.inbox.ui.fragments;

import android.content.DialogInterface;

/* Shared dialog button listener; caseId selects which handler receives the click. */
public final class IndexedDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final AnyUserInboxFragment fragment;

    public IndexedDialogClickListener(AnyUserInboxFragment anyUserInboxFragment, int i) {
        this.caseId = i;
        this.fragment = anyUserInboxFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Values 0 to 2 map to fixed handlers; 3 and any other value reach the default.
        switch (this.caseId) {
            case 0:
                AnyUserInboxFragment.showStoragePermissionRationale$lambda$89(this.fragment, dialogInterface, i);
                return;
            case 1:
                AnyUserInboxFragment.showGiveCallingPermsSettings$lambda$87(this.fragment, dialogInterface, i);
                return;
            case 2:
                AnyUserInboxFragment.showSettingDialog$lambda$90(this.fragment, dialogInterface, i);
                return;
            default:
                AnyUserInboxFragment.showCallingsPermissionRationale$lambda$88(this.fragment, dialogInterface, i);
                return;
        }
    }
}
