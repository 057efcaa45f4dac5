/*
 * Creates BlockThisSessionViewModel instances, pulling a SessionRepository and an ObvoDorAnalytics
 * from the two providers it stores at construction. get() fetches both dependencies and passes
 * them, in that order, to newInstance, which calls the constructor. So every get() yields a new
 * view model object, while create() only wraps the providers into a factory.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.session.data.repos.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockThisSessionViewModel_Factory implements Factory<BlockThisSessionViewModel> {
  /**
   * Held as a Provider rather than as the repository itself, so the repository is requested on
   * each get() call and not when the factory is built.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public BlockThisSessionViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  @Override
  public BlockThisSessionViewModel get() {
    return newInstance(sessionRepositoryProvider.get(), obvoDorAnalyticsProvider.get());
  }

  public static BlockThisSessionViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new BlockThisSessionViewModel_Factory(sessionRepositoryProvider, obvoDorAnalyticsProvider);
  }

  public static BlockThisSessionViewModel newInstance(SessionRepository sessionRepository,
      ObvoDorAnalytics obvoDorAnalytics) {
    return new BlockThisSessionViewModel(sessionRepository, obvoDorAnalytics);
  }
}
