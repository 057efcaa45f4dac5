/*
 * Supplies SearchHomeApiImpl objects to Dagger from a connection repository and a crash-reporting
 * service. get resolves both providers and passes them to newInstance, which calls the constructor
 * directly; no members are injected afterwards. The static create only stores the providers, so
 * nothing is resolved until get is called.
 */
package com.obvodor.obvodor.search.data.apis;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SearchHomeApiImpl_Factory implements Factory<SearchHomeApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public SearchHomeApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public SearchHomeApiImpl get() {
    // Both providers are read on every call, so each get builds a new SearchHomeApiImpl even if
    // the dependencies it receives are shared.
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static SearchHomeApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new SearchHomeApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  // Takes already resolved dependencies, so code outside the graph can build an instance with
  // values of its own.
  public static SearchHomeApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new SearchHomeApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
