/*
 * Adapts a WebRTCCallClient to Runnable. The client and the mode are set at construction, and on
 * every run they choose which of the client's two static tasks runs with that client.
 */
package com.obvodor.healing.session.data.clients;

// Runs one of two WebRTCCallClient tasks, chosen by mode.
public final class WebRTCCallRunnable implements Runnable {
    public final int mode;
    public final WebRTCCallClient client;

    public WebRTCCallRunnable(WebRTCCallClient webRTCCallClient, int mode) {
        this.mode = mode;
        this.client = webRTCCallClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        WebRTCCallClient webRTCCallClient = this.client;
        // Only 0 selects the primary task. Every other mode, for example 1 or 5, runs the
        // secondary task.
        switch (mode) {
            case 0:
                WebRTCCallClient.runPrimaryTask(webRTCCallClient);
                return;
            default:
                WebRTCCallClient.runSecondaryTask(webRTCCallClient);
                return;
        }
    }
}
