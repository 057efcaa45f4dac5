/*
 * Receives an activity result, casts it to a Map and hands it to the permission result handler of
 * one of two dialog fragments. The kind set at construction selects the fragment.
 */
package com.obvodor.userprofile.ui.dialogs;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import java.util.Map;

public final /* synthetic */ class DialogResultCallback implements ActivityResultCallback {

    public final /* synthetic */ int kind;
    public final /* synthetic */ DialogFragment fragment;

    public /* synthetic */ DialogResultCallback(DialogFragment dialogFragment, int i) {
        this.kind = i;
        this.fragment = dialogFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        DialogFragment dialogFragment = this.fragment;
        // Kind 0 targets ShareExpertFeedBackDialogFragment and every other kind targets
        // UserImageDialogFragment. Both the fragment cast and the Map cast throw
        // ClassCastException if the pairing or the result type does not match.
        switch (i) {
            case 0:
                ShareExpertFeedBackDialogFragment.onPermissionResult((ShareExpertFeedBackDialogFragment) dialogFragment, (Map) obj);
                return;
            default:
                UserImageDialogFragment.onPermissionsResult((UserImageDialogFragment) dialogFragment, (Map) obj);
                return;
        }
    }
}
