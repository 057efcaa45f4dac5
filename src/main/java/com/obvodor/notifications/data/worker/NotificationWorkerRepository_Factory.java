/*
 * Produces NotificationWorkerRepository, the dependency that FetchNotificationWorker_Factory
 * passes to each worker, from six collaborators: the application Context, local storage,
 * shared-preference keys, the notification fetch API, crashlytics and the notifications
 * repository. The qualifier metadata records that the Context is the application-qualified one.
 * All six are held as Providers and resolved in get(), which passes them to newInstance, so each
 * get() call builds a new repository.
 */
package com.obvodor.notifications.data.worker;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.notifications.data.apis.FetchNotificationApiImpl;
import com.obvodor.notifications.data.repo.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationWorkerRepository_Factory implements Factory<NotificationWorkerRepository> {
  // Supplies the Context qualified with ApplicationContext, as the class's QualifierMetadata
  // records.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  // Bound to the concrete FetchNotificationApiImpl type, which FetchNotificationApiImpl_Factory
  // builds.
  private final Provider<FetchNotificationApiImpl> fetchNotificationApiImplProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationWorkerRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<FetchNotificationApiImpl> fetchNotificationApiImplProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.fetchNotificationApiImplProvider = fetchNotificationApiImplProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationWorkerRepository get() {
    // Providers are resolved left to right in constructor order. An exception from one stops
    // construction before the later providers are queried.
    return newInstance(applicationContextProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), fetchNotificationApiImplProvider.get(), obvoDorCrashlyticsProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationWorkerRepository_Factory create(
      Provider<Context> applicationContextProvider, Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<FetchNotificationApiImpl> fetchNotificationApiImplProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationWorkerRepository_Factory(applicationContextProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, fetchNotificationApiImplProvider, obvoDorCrashlyticsProvider, notificationsRepositoryProvider);
  }

  // Parameter order mirrors the NotificationWorkerRepository constructor exactly. Changing that
  // constructor means updating this signature, get() and create() together.
  public static NotificationWorkerRepository newInstance(Context applicationContext,
      ObvoDorLocally obvoDorLocally, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      FetchNotificationApiImpl fetchNotificationApiImpl, ObvoDorCrashlytics obvoDorCrashlytics,
      NotificationsRepository notificationsRepository) {
    return new NotificationWorkerRepository(applicationContext, obvoDorLocally, obvoDorSharedPrefKeys, fetchNotificationApiImpl, obvoDorCrashlytics, notificationsRepository);
  }
}
