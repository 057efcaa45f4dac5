/*
 * Lets a Play services Task report a failure to WebRTCVideoCallClient. The listener stores the
 * client, a HashMap and a mode, and onFailure passes the client, that map and the thrown exception
 * to one of two static failure handlers on the video client.
 */
package com.obvodor.healing.session.data.clients;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

// Forwards a task failure to one of two WebRTCVideoCallClient handlers, chosen by mode.
public final class WebRTCVideoCallFailureListener implements OnFailureListener {
    public final int mode;
    public final WebRTCVideoCallClient client;
    /**
     * The constructor stores the map reference the caller passed, so entries added before the
     * failure arrives are visible to the handler.
     */
    public final HashMap attributes;

    public WebRTCVideoCallFailureListener(WebRTCVideoCallClient webRTCVideoCallClient, HashMap hashMap, int mode) {
        this.mode = mode;
        this.client = webRTCVideoCallClient;
        this.attributes = hashMap;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int mode = this.mode;
        HashMap hashMap = this.attributes;
        WebRTCVideoCallClient webRTCVideoCallClient = this.client;
        // Mode 0 sends the failure to the primary handler. Any other value, such as 1 or -4, sends
        // it to the secondary one, and the exception is passed as is.
        switch (mode) {
            case 0:
                WebRTCVideoCallClient.onPrimaryTaskFailure(webRTCVideoCallClient, hashMap, exc);
                return;
            default:
                WebRTCVideoCallClient.onSecondaryTaskFailure(webRTCVideoCallClient, hashMap, exc);
                return;
        }
    }
}
