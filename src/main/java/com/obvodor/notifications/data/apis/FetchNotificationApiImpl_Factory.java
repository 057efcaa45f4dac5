/*
 * Creates FetchNotificationApiImpl objects from a connection repository and a crashlytics wrapper.
 * The factory holds Providers for both and resolves them inside get(), so each call builds a new
 * FetchNotificationApiImpl with whatever the providers return at that moment. create() wraps
 * providers, while newInstance() takes already resolved objects.
 */
package com.obvodor.notifications.data.apis;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class FetchNotificationApiImpl_Factory implements Factory<FetchNotificationApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public FetchNotificationApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public FetchNotificationApiImpl get() {
    // Argument order must match the FetchNotificationApiImpl constructor: connection repository
    // first, crashlytics second.
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static FetchNotificationApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new FetchNotificationApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  public static FetchNotificationApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new FetchNotificationApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
