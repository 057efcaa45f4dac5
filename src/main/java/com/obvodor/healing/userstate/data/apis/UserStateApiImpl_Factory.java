/*
 * Builds UserStateApiImpl instances for Dagger from providers of a connection repository,
 * analytics, crash reporting and ObvoDorLocally. The constructor and create only keep the
 * providers. get resolves all four, in that order, at call time and passes them to newInstance,
 * which calls the implementation's constructor. No scope is recorded in the metadata, and get
 * builds a new object on every call.
 */
package com.obvodor.healing.userstate.data.apis;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStateApiImpl_Factory implements Factory<UserStateApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public UserStateApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public UserStateApiImpl get() {
    // Each provider is asked exactly once per call. An exception from one stops the chain, so the
    // later providers are not called and no instance is created.
    return newInstance(connectionRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorLocallyProvider.get());
  }

  public static UserStateApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new UserStateApiImpl_Factory(connectionRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider);
  }

  /**
   * Builds directly from resolved values, skipping the providers, so a caller that already holds
   * the four dependencies can construct the implementation without Provider wrappers.
   */
  public static UserStateApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      ObvoDorLocally obvoDorLocally) {
    return new UserStateApiImpl(connectionRepository, obvoDorAnalytics, obvoDorCrashlytics, obvoDorLocally);
  }
}
