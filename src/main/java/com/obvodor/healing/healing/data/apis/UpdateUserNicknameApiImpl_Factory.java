/*
 * Supplies UpdateUserNicknameApiImpl to Dagger, pairing a ConnectionRepository with an
 * ObvoDorCrashlytics. The providers for both are stored at construction and resolved only inside
 * get(). get() passes the values to newInstance in constructor order and returns a freshly built
 * object.
 */
package com.obvodor.healing.healing.data.apis;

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
public final class UpdateUserNicknameApiImpl_Factory implements Factory<UpdateUserNicknameApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  /**
   * The second constructor dependency, resolved on each get() alongside the repository and never
   * ahead of time.
   */
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public UpdateUserNicknameApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public UpdateUserNicknameApiImpl get() {
    return newInstance(connectionRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static UpdateUserNicknameApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new UpdateUserNicknameApiImpl_Factory(connectionRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies, for callers that build the object
   * without going through the providers.
   */
  public static UpdateUserNicknameApiImpl newInstance(
      ConnectionRepository connectionRepository, ObvoDorCrashlytics obvoDorCrashlytics) {
    return new UpdateUserNicknameApiImpl(connectionRepository, obvoDorCrashlytics);
  }
}
