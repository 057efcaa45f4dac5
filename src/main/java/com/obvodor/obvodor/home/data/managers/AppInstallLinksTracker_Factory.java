/*
 * Builds AppInstallLinksTracker objects from four providers: local storage, shared-preference
 * keys, the data repository and analytics. The providers are only stored at construction or in
 * create, and nothing is resolved until get() runs. Each get() asks every provider once, in a
 * fixed order, and hands the four values to newInstance, which calls the tracker's constructor.
 * Whether two trackers share the same storage or repository object depends on how those providers
 * are scoped, not on this class, which keeps no instance of its own.
 */
package com.obvodor.obvodor.home.data.managers;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this factory is unscoped and returns a new tracker on every
 * get() call; no constructor argument carries a qualifier either.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInstallLinksTracker_Factory implements Factory<AppInstallLinksTracker> {
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AppInstallLinksTracker_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.obvoDorDataRepositoryProvider = obvoDorDataRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  @Override
  public AppInstallLinksTracker get() {
    // If any provider throws, the exception escapes before the tracker's constructor is reached,
    // and the providers after it in this list are never asked.
    return newInstance(obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), obvoDorDataRepositoryProvider.get(), obvoDorAnalyticsProvider.get());
  }

  public static AppInstallLinksTracker_Factory create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AppInstallLinksTracker_Factory(obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, obvoDorDataRepositoryProvider, obvoDorAnalyticsProvider);
  }

  /**
   * This lets callers that already hold the four dependencies build a tracker directly, without
   * providers; the argument order must match the tracker constructor.
   */
  public static AppInstallLinksTracker newInstance(ObvoDorLocally obvoDorLocally,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys, ObvoDorDataRepository obvoDorDataRepository,
      ObvoDorAnalytics obvoDorAnalytics) {
    return new AppInstallLinksTracker(obvoDorLocally, obvoDorSharedPrefKeys, obvoDorDataRepository, obvoDorAnalytics);
  }
}
