/*
 * Builds ExpertsFeedFactory from three dependencies: an ObvoDorCrashlytics, a
 * RemoteConfigRepository and a UserWalletRepository. The three providers are stored at
 * construction and resolved together in get(). get() passes them by position to newInstance, which
 * forwards them to the ExpertsFeedFactory constructor.
 */
package com.obvodor.obvodor.feeds.feedfactory;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.firebase.data.RemoteConfigRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpertsFeedFactory_Factory implements Factory<ExpertsFeedFactory> {
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  /**
   * The parameter order here, in create() and in newInstance must stay aligned with the
   * ExpertsFeedFactory constructor, because all three values are passed by position.
   */
  public ExpertsFeedFactory_Factory(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
  }

  @Override
  public ExpertsFeedFactory get() {
    // All three providers are queried on each call, left to right, and a new ExpertsFeedFactory is
    // constructed every time. If a provider throws, construction stops before the constructor
    // runs.
    return newInstance(obvoDorCrashlyticsProvider.get(), remoteConfigRepositoryProvider.get(), userWalletRepositoryProvider.get());
  }

  public static ExpertsFeedFactory_Factory create(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    return new ExpertsFeedFactory_Factory(obvoDorCrashlyticsProvider, remoteConfigRepositoryProvider, userWalletRepositoryProvider);
  }

  public static ExpertsFeedFactory newInstance(ObvoDorCrashlytics obvoDorCrashlytics,
      RemoteConfigRepository remoteConfigRepository, UserWalletRepository userWalletRepository) {
    return new ExpertsFeedFactory(obvoDorCrashlytics, remoteConfigRepository, userWalletRepository);
  }
}
