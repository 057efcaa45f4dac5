/*
 * Constructs FetchNotificationWorker by combining two values known only at run time, the
 * application Context and WorkerParameters, with a NotificationWorkerRepository obtained from a
 * Provider. It does not implement Factory because get() needs those caller-supplied arguments;
 * FetchNotificationWorker_AssistedFactory_Impl calls it for each worker.
 */
package com.obvodor.notifications.data.worker;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchNotificationWorker_Factory {
  private final Provider<NotificationWorkerRepository> notificationWorkerRepositoryProvider;

  public FetchNotificationWorker_Factory(
      Provider<NotificationWorkerRepository> notificationWorkerRepositoryProvider) {
    this.notificationWorkerRepositoryProvider = notificationWorkerRepositoryProvider;
  }

  public FetchNotificationWorker get(Context appContext, WorkerParameters workerParams) {
    // Resolves the repository on every call. It is placed between context and parameters to match
    // the worker constructor's order.
    return newInstance(appContext, notificationWorkerRepositoryProvider.get(), workerParams);
  }

  public static FetchNotificationWorker_Factory create(
      Provider<NotificationWorkerRepository> notificationWorkerRepositoryProvider) {
    return new FetchNotificationWorker_Factory(notificationWorkerRepositoryProvider);
  }

  public static FetchNotificationWorker newInstance(Context appContext,
      NotificationWorkerRepository notificationWorkerRepository, WorkerParameters workerParams) {
    return new FetchNotificationWorker(appContext, notificationWorkerRepository, workerParams);
  }
}
