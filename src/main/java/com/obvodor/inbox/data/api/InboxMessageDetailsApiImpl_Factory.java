/*
 * Dagger factory for InboxMessageDetailsApiImpl, which needs a ConnectionRepository and an
 * ObvoDorCrashlytics. create only stores both providers. Each get queries the connection provider
 * first, then the crashlytics provider, and passes both results to newInstance, the single place
 * that calls the constructor.
 */
package com.obvodor.inbox.data.api;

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
public final class InboxMessageDetailsApiImpl_Factory implements Factory<InboxMessageDetailsApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public InboxMessageDetailsApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public InboxMessageDetailsApiImpl get() {
    // Builds a new object on every call with no caching; with unscoped bindings, both dependencies
    // are fresh too.
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static InboxMessageDetailsApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new InboxMessageDetailsApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  // Argument order must match the constructor; the two types differ, so swapping them fails to
  // compile rather than miswiring.
  public static InboxMessageDetailsApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new InboxMessageDetailsApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
