package com.obvodor.healing.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that creates {@link UploadFileWorker} instances.
 */
@AssistedFactory
public interface UploadFileWorker_AssistedFactory extends WorkerAssistedFactory<UploadFileWorker> {
}
