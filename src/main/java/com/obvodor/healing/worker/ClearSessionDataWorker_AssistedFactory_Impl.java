/*
 * Implements the assisted factory for ClearSessionDataWorker by forwarding to
 * ClearSessionDataWorker_Factory. The delegate is fixed at construction. create(Context,
 * WorkerParameters) hands both values to the delegate's get, which adds the injected repository.
 * The static create wraps one impl in a provider for the dependency graph.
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
public final class ClearSessionDataWorker_AssistedFactory_Impl implements ClearSessionDataWorker_AssistedFactory {
  // Holds the delegate that knows how to fetch ClearSessionDataRepository; the impl stores nothing
  // else.
  private final ClearSessionDataWorker_Factory delegateFactory;

  public ClearSessionDataWorker_AssistedFactory_Impl(ClearSessionDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearSessionDataWorker create(Context appContext, WorkerParameters workerParams) {
    // The two runtime arguments come from WorkManager and are forwarded unchanged.
    return delegateFactory.get(appContext, workerParams);
  }

  // Returned as a constant provider, so the single impl is reused for every worker request.
  public static Provider<ClearSessionDataWorker_AssistedFactory> create(
      ClearSessionDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearSessionDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
