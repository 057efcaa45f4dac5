package com.obvodor.healing.call.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that creates {@link UploadRecordingWorker} instances.
 */
@AssistedFactory
public interface UploadRecordingWorker_AssistedFactory extends WorkerAssistedFactory<UploadRecordingWorker> {
}
