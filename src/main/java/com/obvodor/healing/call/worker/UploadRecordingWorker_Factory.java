/*
 * Builds UploadRecordingWorker instances whose constructor needs a context and WorkerParameters
 * supplied per call, plus a SessionWorkerRepository from the container. The class implements no
 * Factory interface, so it is reached through UploadRecordingWorker_AssistedFactory_Impl.
 */
package com.obvodor.healing.call.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadRecordingWorker_Factory {
  private final Provider<SessionWorkerRepository> sessionWorkerRepositoryProvider;

  public UploadRecordingWorker_Factory(
      Provider<SessionWorkerRepository> sessionWorkerRepositoryProvider) {
    this.sessionWorkerRepositoryProvider = sessionWorkerRepositoryProvider;
  }

  // The two runtime values are passed through unchanged, while the repository provider is resolved
  // on every call. Each worker therefore gets whatever that provider returns when the worker is
  // created.
  public UploadRecordingWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, sessionWorkerRepositoryProvider.get());
  }

  public static UploadRecordingWorker_Factory create(
      Provider<SessionWorkerRepository> sessionWorkerRepositoryProvider) {
    return new UploadRecordingWorker_Factory(sessionWorkerRepositoryProvider);
  }

  public static UploadRecordingWorker newInstance(Context appContext, WorkerParameters workerParams,
      SessionWorkerRepository sessionWorkerRepository) {
    return new UploadRecordingWorker(appContext, workerParams, sessionWorkerRepository);
  }
}
