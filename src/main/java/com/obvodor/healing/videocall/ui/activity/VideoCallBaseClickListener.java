/*
 * Lets one listener class serve two dialog buttons of VideoCallBaseActivity: the action code fixed
 * at construction picks which static handler gets the dialog and the clicked button id.
 */
package com.obvodor.healing.videocall.ui.activity;

import android.content.DialogInterface;

// Dialog click listener that forwards to the activity handler selected by action.
public final class VideoCallBaseClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final VideoCallBaseActivity activity;
    public VideoCallBaseClickListener(VideoCallBaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface v, int id) {
        // Action 0 goes to the calling-permission rationale handler. Action 1 and any other value
        // fall through default to the settings handler, so action 7 also lands there.
        switch (action) {
            case 0:
                VideoCallBaseActivity.onCallingPermissionRationaleClick(activity, v, id);
                break;
            default:
            case 1:
                VideoCallBaseActivity.onSettingsPermissionClick(activity, v, id);
                break;
        }
    }
}
