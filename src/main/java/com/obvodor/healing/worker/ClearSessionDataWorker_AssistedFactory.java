package com.obvodor.healing.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that creates {@link ClearSessionDataWorker} instances.
 */
@AssistedFactory
public interface ClearSessionDataWorker_AssistedFactory extends WorkerAssistedFactory<ClearSessionDataWorker> {
}
