/*
 * Builds HealingSessionRequestFeedRepository instances from two providers. get() pulls a
 * ConnectionRepository and an ObvoDorAnalytics and passes them, in that order, to newInstance,
 * which calls the constructor. create only wraps the providers without resolving them, so no
 * dependency is fetched until get() runs. Nothing is cached here, so each get() yields a new
 * repository.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealingSessionRequestFeedRepository_Factory implements Factory<HealingSessionRequestFeedRepository> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public HealingSessionRequestFeedRepository_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  @Override
  public HealingSessionRequestFeedRepository get() {
    // Java evaluates arguments left to right, so the connection provider is called first. If it
    // throws, the analytics provider is never asked.
    return newInstance(connectionRepositoryProvider.get(), obvoDorAnalyticsProvider.get());
  }

  public static HealingSessionRequestFeedRepository_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new HealingSessionRequestFeedRepository_Factory(connectionRepositoryProvider, obvoDorAnalyticsProvider);
  }

  public static HealingSessionRequestFeedRepository newInstance(
      ConnectionRepository connectionRepository, ObvoDorAnalytics obvoDorAnalytics) {
    return new HealingSessionRequestFeedRepository(connectionRepository, obvoDorAnalytics);
  }
}
