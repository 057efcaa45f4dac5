/*
 * Dispatches a click to one of three camera-screen handlers by action: 0 to the gallery handler, 1
 * to take-photo, and any other value to flip-camera. Each handler receives the fragment and the
 * clicked view.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.view.View;

public final class ChatSessionCameraClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to.
    public final int action;

    public final ChatSessionCameraFragment fragment;

    public ChatSessionCameraClickListener(ChatSessionCameraFragment fragment, int resId) {
        this.action = resId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int resId = this.action;
        ChatSessionCameraFragment fragment = this.fragment;
        // Any value other than 0 or 1, e.g. 2 or -1, reaches the flip-camera handler.
        switch (resId) {
            case 0:
                ChatSessionCameraFragment.handleGalleryClick(fragment, view);
                return;
            case 1:
                ChatSessionCameraFragment.handleTakePhotoClick(fragment, view);
                return;
            default:
                ChatSessionCameraFragment.handleFlipCameraClick(fragment, view);
                return;
        }
    }
}
