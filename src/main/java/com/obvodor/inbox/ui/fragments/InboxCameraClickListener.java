/*
 * Routes clicks from camera-screen views to one of three static handlers on InboxCameraFragment,
 * chosen by the caseId fixed at construction. Each instance carries its own index and the fragment
 * it acts on, so one class serves several buttons.
 */
package com.obvodor.inbox.ui.fragments;

import android.view.View;

/* Shared click listener for the camera screen; caseId selects the handler. */
public final class InboxCameraClickListener implements View.OnClickListener {
    public final int caseId;
    public final InboxCameraFragment fragment;

    public InboxCameraClickListener(InboxCameraFragment inboxCameraFragment, int i) {
        this.caseId = i;
        this.fragment = inboxCameraFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own branches; any other value, negative ones included, reaches
        // the last handler.
        switch (this.caseId) {
            case 0:
                InboxCameraFragment.setUpListeners$lambda$4$lambda$1(this.fragment, view);
                return;
            case 1:
                InboxCameraFragment.setUpListeners$lambda$4$lambda$2(this.fragment, view);
                return;
            default:
                InboxCameraFragment.setUpListeners$lambda$4$lambda$3(this.fragment, view);
                return;
        }
    }
}
