/*
 * Constructs ClearSessionDataWorker objects that need both runtime values and an injected
 * ClearSessionDataRepository. A repository provider is stored at construction. get(Context,
 * WorkerParameters) combines the caller's arguments with a freshly requested repository and hands
 * all three to newInstance. ClearSessionDataWorker_AssistedFactory_Impl is the caller that
 * supplies the context and parameters.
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
public final class ClearSessionDataWorker_Factory {
  // Resolved inside get() rather than in the constructor, so no repository is requested until a
  // worker is actually built.
  private final Provider<ClearSessionDataRepository> clearSessionDataRepositoryProvider;

  public ClearSessionDataWorker_Factory(
      Provider<ClearSessionDataRepository> clearSessionDataRepositoryProvider) {
    this.clearSessionDataRepositoryProvider = clearSessionDataRepositoryProvider;
  }

  // The repository is fetched anew each time a worker is built; the other two arguments pass
  // through.
  public ClearSessionDataWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, clearSessionDataRepositoryProvider.get());
  }

  public static ClearSessionDataWorker_Factory create(
      Provider<ClearSessionDataRepository> clearSessionDataRepositoryProvider) {
    return new ClearSessionDataWorker_Factory(clearSessionDataRepositoryProvider);
  }

  // The argument order must match the worker's constructor: context, then parameters, then
  // repository.
  public static ClearSessionDataWorker newInstance(Context appContext, WorkerParameters workerParams,
      ClearSessionDataRepository clearSessionDataRepository) {
    return new ClearSessionDataWorker(appContext, workerParams, clearSessionDataRepository);
  }
}
