/*
 * Receives an activity result and passes it, cast to a Map, to the permission-result handler of
 * one of two dialog types chosen by the case id.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import java.util.Map;

public final class DialogActivityResultDispatcher implements ActivityResultCallback {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final DialogFragment dialogFragment;

    public DialogActivityResultDispatcher(DialogFragment fragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Id 0 expects an AskAllPermissionsDialogFragment and other ids a
        // ConnectBackWithUserDialog; a fragment of the wrong type, or a result that is not a Map,
        // throws ClassCastException here.
        switch (this.switching_field) {
            case 0:
                ((AskAllPermissionsDialogFragment) this.dialogFragment).onPermissionsResult((Map) obj);
                return;
            default:
                ((ConnectBackWithUserDialog) this.dialogFragment).onPermissionResult((Map) obj);
                return;
        }
    }
}
