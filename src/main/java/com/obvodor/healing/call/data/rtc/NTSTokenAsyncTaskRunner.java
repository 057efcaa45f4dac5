/*
 * Runnable that dispatches on the integer id given at construction: id 0 runs NTSTokenAsyncTask's
 * token request, and any other id notifies that the peer connection is ready.
 */
package com.obvodor.healing.call.data.rtc;

public final class NTSTokenAsyncTaskRunner implements Runnable {
    public final int id;
    public final NTSTokenAsyncTask task;

    public NTSTokenAsyncTaskRunner(NTSTokenAsyncTask task, int id) {
        this.id = id;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                NTSTokenAsyncTask.runTokenRequest(this.task);
                return;
            default:
                NTSTokenAsyncTask.notifyPeerConnectionReady(this.task);
                return;
        }
    }
}
