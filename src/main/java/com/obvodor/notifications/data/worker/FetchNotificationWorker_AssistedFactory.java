/*
 * Declares the assisted factory type through which Hilt's WorkManager integration creates
 * FetchNotificationWorker.
 */
package com.obvodor.notifications.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchNotificationWorker_AssistedFactory extends WorkerAssistedFactory<FetchNotificationWorker> {
}
