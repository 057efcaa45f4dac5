/*
 * Supplies PreviouslyContactedFeedRepository instances from auth, analytics, crash reporting and
 * the previously-contacted feed API. The four providers are stored without being resolved. Each
 * get call resolves them left to right and gives the results to newInstance, which calls the
 * repository constructor. Nothing is cached between calls, so every get yields a new repository.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.inbox.data.api.PreviouslyContactedFeedApi;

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
public final class PreviouslyContactedFeedRepository_Factory implements Factory<PreviouslyContactedFeedRepository> {
  // Dereferenced only inside get, like the other three providers, so the auth repository is not
  // built while the factory is being created.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<PreviouslyContactedFeedApi> previouslyContactedFeedApiProvider;

  // Stores the four providers exactly as given. A null one is not detected until get calls it.
  public PreviouslyContactedFeedRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<PreviouslyContactedFeedApi> previouslyContactedFeedApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.previouslyContactedFeedApiProvider = previouslyContactedFeedApiProvider;
  }

  @Override
  public PreviouslyContactedFeedRepository get() {
    // Auth resolves first and the feed API last. An exception from analytics, for example, means
    // neither crash reporting nor the API provider is called.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), previouslyContactedFeedApiProvider.get());
  }

  // Static creator that yields a factory identical to one made by the constructor, with nothing
  // resolved yet.
  public static PreviouslyContactedFeedRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<PreviouslyContactedFeedApi> previouslyContactedFeedApiProvider) {
    return new PreviouslyContactedFeedRepository_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, previouslyContactedFeedApiProvider);
  }

  // Builds the repository directly from the four resolved instances. get uses this same call, so
  // both paths produce the repository identically.
  public static PreviouslyContactedFeedRepository newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      PreviouslyContactedFeedApi previouslyContactedFeedApi) {
    return new PreviouslyContactedFeedRepository(authRepository, obvoDorAnalytics, obvoDorCrashlytics, previouslyContactedFeedApi);
  }
}
