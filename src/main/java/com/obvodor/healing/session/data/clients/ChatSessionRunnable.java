/*
 * Adapts a ChatSessionClient to Runnable. The client and the mode are fixed at construction, and
 * on every run they decide which of the client's two static tasks is called with that client.
 */
package com.obvodor.healing.session.data.clients;

// Runs one of two ChatSessionClient tasks, chosen by mode.
public final class ChatSessionRunnable implements Runnable {
    public final int mode;
    public final ChatSessionClient client;

    public ChatSessionRunnable(ChatSessionClient chatSessionClient, int mode) {
        this.mode = mode;
        this.client = chatSessionClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ChatSessionClient chatSessionClient = this.client;
        // Only 0 selects the primary task. Every other value, such as 1 or -3, falls through to
        // the secondary task, so a bad mode never throws here.
        switch (mode) {
            case 0:
                ChatSessionClient.runPrimaryTask(chatSessionClient);
                return;
            default:
                ChatSessionClient.runSecondaryTask(chatSessionClient);
                return;
        }
    }
}
