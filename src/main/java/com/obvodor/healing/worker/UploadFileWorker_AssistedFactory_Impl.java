/*
 * Implements the assisted factory for UploadFileWorker by passing requests to
 * UploadFileWorker_Factory. The delegate is set once in the constructor. create(Context,
 * WorkerParameters) hands WorkManager's values to the delegate, which supplies
 * SessionWorkerRepository from its own provider. The static create exposes one impl through a
 * provider.
 */
package com.obvodor.healing.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Lets the Hilt worker factory build the worker with WorkManager's context and parameters plus
 * injected dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadFileWorker_AssistedFactory_Impl implements UploadFileWorker_AssistedFactory {
  // The only state here: the delegate that resolves SessionWorkerRepository when a worker is
  // built.
  private final UploadFileWorker_Factory delegateFactory;

  public UploadFileWorker_AssistedFactory_Impl(UploadFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadFileWorker create(Context appContext, WorkerParameters workerParams) {
    // The two runtime arguments come from WorkManager and are forwarded unchanged.
    return delegateFactory.get(appContext, workerParams);
  }

  // Returned as a constant provider, so the single impl is reused for every worker request.
  public static Provider<UploadFileWorker_AssistedFactory> create(
      UploadFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
