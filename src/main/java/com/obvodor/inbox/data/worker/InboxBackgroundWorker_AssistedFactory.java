/*
 * Lets Hilt's worker factory build InboxBackgroundWorker from a Context and WorkerParameters.
 */
package com.obvodor.inbox.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface InboxBackgroundWorker_AssistedFactory extends WorkerAssistedFactory<InboxBackgroundWorker> {
}
