/*
 * Runs one of two static callbacks on StorageKt$taskState$1 and passes it the stored producer
 * scope and storage task snapshot. The integer given at construction picks the callback, so one
 * class serves both.
 */
package com.google.firebase.storage.ktx;

import com.google.firebase.storage.StorageTask;

import kotlinx.coroutines.channels.ProducerScope;

public final class d implements Runnable {
    public final int a;
    public final ProducerScope b;
    public final StorageTask.SnapshotBase c;

    public d(ProducerScope producerScope, StorageTask.SnapshotBase snapshotBase, int i) {
        this.a = i;
        this.b = producerScope;
        this.c = snapshotBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        StorageTask.SnapshotBase snapshotBase = this.c;
        ProducerScope producerScope = this.b;
        // Only selector 0 reaches c. Every other value, such as 1 or -1, falls to the default
        // branch and calls d.
        switch (i) {
            case 0:
                StorageKt$taskState$1.c(producerScope, snapshotBase);
                return;
            default:
                StorageKt$taskState$1.d(producerScope, snapshotBase);
                return;
        }
    }
}
