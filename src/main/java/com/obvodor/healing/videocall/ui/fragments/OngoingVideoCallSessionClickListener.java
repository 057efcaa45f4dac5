/*
 * Lets one listener class serve the six call-control buttons of OngoingVideoCallSessionFragment;
 * the action code fixed at construction chooses which static handler receives the click.
 */
package com.obvodor.healing.videocall.ui.fragments;

import android.view.View;

// View click listener that forwards to the fragment handler selected by action.
public final class OngoingVideoCallSessionClickListener implements View.OnClickListener {
    /**
     * Codes run 0 to 5: local video, remote video, hang-up, speaker, Bluetooth, mic.
     */
    public final int action;
    public final OngoingVideoCallSessionFragment fragment;
    public OngoingVideoCallSessionClickListener(OngoingVideoCallSessionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Values outside 0–4 fall through default into the mic handler, so action 9 toggles the
        // mic just as 5 does.
        switch (action) {
            case 0:
                OngoingVideoCallSessionFragment.onLocalVideoButtonClick(fragment, v);
                break;
            case 1:
                OngoingVideoCallSessionFragment.onRemoteVideoButtonClick(fragment, v);
                break;
            case 2:
                OngoingVideoCallSessionFragment.onHangUpButtonClick(fragment, v);
                break;
            case 3:
                OngoingVideoCallSessionFragment.onSpeakerButtonClick(fragment, v);
                break;
            case 4:
                OngoingVideoCallSessionFragment.onBluetoothButtonClick(fragment, v);
                break;
            default:
            case 5:
                OngoingVideoCallSessionFragment.onMicButtonClick(fragment, v);
                break;
        }
    }
}
