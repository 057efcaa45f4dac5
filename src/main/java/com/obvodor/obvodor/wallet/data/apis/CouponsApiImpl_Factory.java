/*
 * Supplies CouponsApiImpl objects on demand, each needing a ConnectionRepository and an
 * ObvoDorCrashlytics. get fetches one value from each held provider, repository first, and passes
 * both to newInstance, which calls the constructor; each get call therefore yields a new
 * CouponsApiImpl.
 */
package com.obvodor.obvodor.wallet.data.apis;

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
    "cast",
    "deprecation"
})
public final class CouponsApiImpl_Factory implements Factory<CouponsApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public CouponsApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public CouponsApiImpl get() {
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static CouponsApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new CouponsApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  // Takes both dependencies directly, bypassing the providers; nothing here checks them for null.
  public static CouponsApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new CouponsApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
