/*
 * Dagger factory that builds a SearchFeedRepository from four injected dependencies. Each get()
 * call resolves every provider in a fixed order (auth, analytics, crashlytics, search API) and
 * passes the values to the repository constructor through newInstance. create only wraps the four
 * providers and resolves none of them.
 */
package com.obvodor.obvodor.search.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.feeds.apis.SearchFeedApi;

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
public final class SearchFeedRepository_Factory implements Factory<SearchFeedRepository> {
  // Providers are stored instead of values, so nothing is resolved until get() runs.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<SearchFeedApi> searchFeedApiProvider;

  public SearchFeedRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SearchFeedApi> searchFeedApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.searchFeedApiProvider = searchFeedApiProvider;
  }

  @Override
  public SearchFeedRepository get() {
    // No caching happens here: each call resolves all four providers and constructs a new
    // SearchFeedRepository, so two calls give two separate instances.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), searchFeedApiProvider.get());
  }

  // Static builder that only stores the given providers, so no dependency is resolved when the
  // factory is created.
  public static SearchFeedRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SearchFeedApi> searchFeedApiProvider) {
    return new SearchFeedRepository_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, searchFeedApiProvider);
  }

  // Builds the repository directly from ready values and skips the providers; the argument order
  // must match the SearchFeedRepository constructor: auth, analytics, crashlytics, API.
  public static SearchFeedRepository newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      SearchFeedApi searchFeedApi) {
    return new SearchFeedRepository(authRepository, obvoDorAnalytics, obvoDorCrashlytics, searchFeedApi);
  }
}
