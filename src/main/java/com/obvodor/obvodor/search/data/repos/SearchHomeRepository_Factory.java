/*
 * Supplies SearchHomeRepository objects from an auth repository, a crash-reporting service and a
 * SearchHomeApi. get resolves the three providers in constructor order on each call and passes
 * them to newInstance, which calls the constructor; create merely wraps the providers. No member
 * injection follows, so the constructor receives everything the repository gets.
 */
package com.obvodor.obvodor.search.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.search.data.apis.SearchHomeApi;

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
public final class SearchHomeRepository_Factory implements Factory<SearchHomeRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Held as the SearchHomeApi interface, so any binding of that type satisfies it, and changing
  // which implementation is bound needs no change in this class.
  private final Provider<SearchHomeApi> searchHomeApiProvider;

  public SearchHomeRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SearchHomeApi> searchHomeApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.searchHomeApiProvider = searchHomeApiProvider;
  }

  @Override
  public SearchHomeRepository get() {
    // Providers are read on every call, so whether two repositories share dependencies depends on
    // how each provider is bound, not on this method.
    return newInstance(authRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), searchHomeApiProvider.get());
  }

  public static SearchHomeRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SearchHomeApi> searchHomeApiProvider) {
    return new SearchHomeRepository_Factory(authRepositoryProvider, obvoDorCrashlyticsProvider, searchHomeApiProvider);
  }

  // Calls the constructor directly with resolved values and injects nothing afterwards.
  public static SearchHomeRepository newInstance(AuthRepository authRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, SearchHomeApi searchHomeApi) {
    return new SearchHomeRepository(authRepository, obvoDorCrashlytics, searchHomeApi);
  }
}
