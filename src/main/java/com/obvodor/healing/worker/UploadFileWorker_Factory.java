/*
 * Builds UploadFileWorker objects from a context and parameters supplied at run time, plus a
 * SessionWorkerRepository from an injected provider. The provider is stored at construction.
 * get(Context, WorkerParameters) requests a repository and hands all three values to newInstance.
 * UploadFileWorker_AssistedFactory_Impl calls get with the values WorkManager gives it.
 */
package com.obvodor.healing.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No Factory interface here: the worker needs context and parameters that only WorkManager
 * provides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadFileWorker_Factory {
  // Queried inside get(), so each worker triggers its own request to this provider.
  private final Provider<SessionWorkerRepository> sessionWorkerRepositoryProvider;

  public UploadFileWorker_Factory(
      Provider<SessionWorkerRepository> sessionWorkerRepositoryProvider) {
    this.sessionWorkerRepositoryProvider = sessionWorkerRepositoryProvider;
  }

  // The repository is fetched anew each time a worker is built; the other two arguments pass
  // through.
  public UploadFileWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, sessionWorkerRepositoryProvider.get());
  }

  public static UploadFileWorker_Factory create(
      Provider<SessionWorkerRepository> sessionWorkerRepositoryProvider) {
    return new UploadFileWorker_Factory(sessionWorkerRepositoryProvider);
  }

  // Positional arguments must follow the worker's constructor order: context, parameters,
  // repository.
  public static UploadFileWorker newInstance(Context appContext, WorkerParameters workerParams,
      SessionWorkerRepository sessionWorkerRepository) {
    return new UploadFileWorker(appContext, workerParams, sessionWorkerRepository);
  }
}
