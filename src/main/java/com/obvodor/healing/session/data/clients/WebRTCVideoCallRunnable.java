/*
 * Adapts a WebRTCVideoCallClient to Runnable. The client and the mode are fixed at construction,
 * and each run uses them to choose which of the video client's two static tasks is invoked with
 * that client.
 */
package com.obvodor.healing.session.data.clients;

// Runs one of two WebRTCVideoCallClient tasks, chosen by mode.
public final class WebRTCVideoCallRunnable implements Runnable {
    public final int mode;
    public final WebRTCVideoCallClient client;

    public WebRTCVideoCallRunnable(WebRTCVideoCallClient webRTCVideoCallClient, int mode) {
        this.mode = mode;
        this.client = webRTCVideoCallClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        WebRTCVideoCallClient webRTCVideoCallClient = this.client;
        // Only mode 0 runs the primary task. Every other value, for instance 1 or 9, runs the
        // secondary task rather than raising an error.
        switch (mode) {
            case 0:
                WebRTCVideoCallClient.runPrimaryTask(webRTCVideoCallClient);
                return;
            default:
                WebRTCVideoCallClient.runSecondaryTask(webRTCVideoCallClient);
                return;
        }
    }
}
