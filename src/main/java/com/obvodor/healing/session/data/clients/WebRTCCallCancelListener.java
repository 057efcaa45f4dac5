/*
 * Lets a Play services Task report a cancellation to WebRTCCallClient. The listener captures the
 * client, a HashMap and a mode, and onCanceled hands the client and that same map to one of two
 * static handlers on the client.
 */
package com.obvodor.healing.session.data.clients;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.HashMap;

// Forwards a task cancellation to one of two WebRTCCallClient handlers, chosen by mode.
public final class WebRTCCallCancelListener implements OnCanceledListener {
    public final int mode;
    public final WebRTCCallClient client;
    /**
     * The constructor stores the caller's map itself rather than a copy, so entries put into it
     * after construction are seen by the handler.
     */
    public final HashMap attributes;

    public WebRTCCallCancelListener(WebRTCCallClient webRTCCallClient, HashMap hashMap, int mode) {
        this.mode = mode;
        this.client = webRTCCallClient;
        this.attributes = hashMap;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        int mode = this.mode;
        HashMap hashMap = this.attributes;
        WebRTCCallClient webRTCCallClient = this.client;
        // Mode 0 selects the primary cancel handler. Every other value, such as 1 or -2, selects
        // the secondary one.
        switch (mode) {
            case 0:
                WebRTCCallClient.onPrimaryTaskCanceled(webRTCCallClient, hashMap);
                return;
            default:
                WebRTCCallClient.onSecondaryTaskCanceled(webRTCCallClient, hashMap);
                return;
        }
    }
}
