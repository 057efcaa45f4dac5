/*
 * Delivers activity results to fragment handlers chosen by caseId. Cases 0 and 1 pass a
 * permission-result map to AnyUserInboxFragment, and any other value passes a picked Uri to
 * InboxCameraFragment. The stored fragment and the untyped result are cast to the types each case
 * needs.
 */
package com.obvodor.inbox.ui.fragments;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.util.Map;

/* Shared activity result callback; caseId selects which launcher result handler runs. */
public final class IndexedActivityResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final Fragment fragment;

    public IndexedActivityResultCallback(Fragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                // A caseId that does not match the fragment's real class, or a result of another
                // type, throws ClassCastException when the result arrives, not when the callback
                // is built.
                AnyUserInboxFragment.requestCallPermissionLauncher$lambda$84((AnyUserInboxFragment) this.fragment, (Map) obj);
                return;
            case 1:
                AnyUserInboxFragment.requestStoragePermissionLauncher$lambda$86((AnyUserInboxFragment) this.fragment, (Map) obj);
                return;
            default:
                InboxCameraFragment.pickMediaLauncher$lambda$6((InboxCameraFragment) this.fragment, (Uri) obj);
                return;
        }
    }
}
