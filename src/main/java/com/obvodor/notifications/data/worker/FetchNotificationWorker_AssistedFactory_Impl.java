/*
 * Implements the assisted worker factory by forwarding the runtime Context and WorkerParameters to
 * FetchNotificationWorker_Factory, which adds the injected repository. The static create wraps one
 * implementation in an InstanceFactory, so every request to that Provider yields the same object.
 */
package com.obvodor.notifications.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchNotificationWorker_AssistedFactory_Impl implements FetchNotificationWorker_AssistedFactory {
  private final FetchNotificationWorker_Factory delegateFactory;

  public FetchNotificationWorker_AssistedFactory_Impl(FetchNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchNotificationWorker create(Context appContext, WorkerParameters workerParams) {
    // Assisted values pass straight through; only delegateFactory knows about injected
    // dependencies.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<FetchNotificationWorker_AssistedFactory> create(
      FetchNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
