/*
 * Builds PreviousQueriesFeedRepository objects from four providers: AuthRepository,
 * ObvoDorAnalytics, ObvoDorCrashlytics and PreviousQueriesFeedApi. The constructor and create take
 * them in that order and keep them in final fields. Each get() resolves every provider and hands
 * the values to newInstance, which passes them to the repository constructor in the same order.
 * Nothing is cached here, so each get() gives a new repository.
 */
package com.obvodor.obvodor.listenercare.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.listenercare.data.apis.PreviousQueriesFeedApi;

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
    "rawtypes"
})
public final class PreviousQueriesFeedRepository_Factory implements Factory<PreviousQueriesFeedRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<PreviousQueriesFeedApi> previousQueriesFeedApiProvider;

  public PreviousQueriesFeedRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<PreviousQueriesFeedApi> previousQueriesFeedApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.previousQueriesFeedApiProvider = previousQueriesFeedApiProvider;
  }

  @Override
  public PreviousQueriesFeedRepository get() {
    // Evaluation runs left to right: auth, analytics, crashlytics, then the feed API. An exception
    // from an earlier provider means the later ones are never asked.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), previousQueriesFeedApiProvider.get());
  }

  public static PreviousQueriesFeedRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<PreviousQueriesFeedApi> previousQueriesFeedApiProvider) {
    return new PreviousQueriesFeedRepository_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, previousQueriesFeedApiProvider);
  }

  // The parameter order mirrors the PreviousQueriesFeedRepository constructor. Keep them aligned
  // if that constructor's signature changes.
  public static PreviousQueriesFeedRepository newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      PreviousQueriesFeedApi previousQueriesFeedApi) {
    return new PreviousQueriesFeedRepository(authRepository, obvoDorAnalytics, obvoDorCrashlytics, previousQueriesFeedApi);
  }
}
