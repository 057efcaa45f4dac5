/*
 * Lets a Play services Task report a failure to WebRTCCallClient. The listener holds the client, a
 * HashMap and a mode. onFailure passes the client, that map and the task's exception to one of two
 * static handlers on the client.
 */
package com.obvodor.healing.session.data.clients;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

// Forwards a task failure to one of two WebRTCCallClient handlers, chosen by mode.
public final class WebRTCCallFailureListener implements OnFailureListener {
    public final int mode;
    public final WebRTCCallClient client;
    /**
     * The constructor keeps the caller's map object, not a copy. Anything added to the map before
     * the task fails reaches the failure handler.
     */
    public final HashMap attributes;

    public WebRTCCallFailureListener(WebRTCCallClient webRTCCallClient, HashMap hashMap, int mode) {
        this.mode = mode;
        this.client = webRTCCallClient;
        this.attributes = hashMap;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        int mode = this.mode;
        HashMap hashMap = this.attributes;
        WebRTCCallClient webRTCCallClient = this.client;
        // Mode 0 routes to the primary failure handler. Any other value, such as 1, routes to the
        // secondary one. The exception is forwarded unchanged in both cases.
        switch (mode) {
            case 0:
                WebRTCCallClient.onPrimaryTaskFailure(webRTCCallClient, hashMap, exc);
                return;
            default:
                WebRTCCallClient.onSecondaryTaskFailure(webRTCCallClient, hashMap, exc);
                return;
        }
    }
}
