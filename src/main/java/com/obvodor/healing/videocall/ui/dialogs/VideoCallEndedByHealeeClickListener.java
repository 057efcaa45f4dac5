/*
 * Lets one listener class serve the exit and block buttons of VideoCallEndedByHealeeCustomDialog;
 * the action code chosen at construction decides which static handler receives the clicked view.
 */
package com.obvodor.healing.videocall.ui.dialogs;

import android.view.View;

// View click listener that forwards to the dialog handler selected by action.
public final class VideoCallEndedByHealeeClickListener implements View.OnClickListener {
    public final int action;
    public final VideoCallEndedByHealeeCustomDialog dialog;
    public VideoCallEndedByHealeeClickListener(VideoCallEndedByHealeeCustomDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 routes to the exit handler. Every other value, including 1 and unexpected codes
        // such as -1, falls through default to the block handler.
        switch (action) {
            case 0:
                VideoCallEndedByHealeeCustomDialog.onExitButtonClick(dialog, v);
                break;
            default:
            case 1:
                VideoCallEndedByHealeeCustomDialog.onBlockButtonClick(dialog, v);
                break;
        }
    }
}
