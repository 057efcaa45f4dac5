/*
 * Adapts a SessionClient to Runnable. The client and the mode are fixed at construction, and on
 * every run they decide which of the client's two static tasks is called with that client.
 */
package com.obvodor.healing.session.data.clients;

// Runs one of two SessionClient tasks, chosen by mode.
public final class SessionClientRunnable implements Runnable {
    public final int mode;
    public final SessionClient client;

    public SessionClientRunnable(SessionClient sessionClient, int mode) {
        this.mode = mode;
        this.client = sessionClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        SessionClient sessionClient = this.client;
        // Only 0 picks the primary task. Any other value, such as 1 or -7, runs the secondary task
        // instead of failing.
        switch (mode) {
            case 0:
                SessionClient.runPrimaryTask(sessionClient);
                return;
            default:
                SessionClient.runSecondaryTask(sessionClient);
                return;
        }
    }
}
