/*
 * Lets a Play services Task report a cancellation to WebRTCVideoCallClient. The listener captures
 * the client, a HashMap and a mode, and onCanceled passes the client and that same map to one of
 * two static cancel handlers on the video client.
 */
package com.obvodor.healing.session.data.clients;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.HashMap;

// Forwards a task cancellation to one of two WebRTCVideoCallClient handlers, chosen by mode.
public final class WebRTCVideoCallCancelListener implements OnCanceledListener {
    public final int mode;
    public final WebRTCVideoCallClient client;
    /**
     * The caller's map itself is stored, not a copy, so later additions by the caller are visible
     * to whichever handler runs.
     */
    public final HashMap attributes;

    public WebRTCVideoCallCancelListener(WebRTCVideoCallClient webRTCVideoCallClient, HashMap hashMap, int mode) {
        this.mode = mode;
        this.client = webRTCVideoCallClient;
        this.attributes = hashMap;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        int mode = this.mode;
        HashMap hashMap = this.attributes;
        WebRTCVideoCallClient webRTCVideoCallClient = this.client;
        // Mode 0 calls the primary cancel handler. Any other value, such as 1 or -1, calls the
        // secondary one.
        switch (mode) {
            case 0:
                WebRTCVideoCallClient.onPrimaryTaskCanceled(webRTCVideoCallClient, hashMap);
                return;
            default:
                WebRTCVideoCallClient.onSecondaryTaskCanceled(webRTCVideoCallClient, hashMap);
                return;
        }
    }
}
