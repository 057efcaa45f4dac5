/*
 * Dagger members injector that fills four fields of SearchResultFeedFragment: analytics, crash
 * reporting, the auth repository and the result-feed view model factory. injectMembers resolves
 * each provider once, in that order, and passes each value to a static setter. Each setter writes
 * straight into the fragment field named in its annotation. The setters can also be used one at a
 * time.
 */
package com.obvodor.obvodor.search.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.search.ui.viewmodels.SearchResultFeedViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchResultFeedFragment_MembersInjector implements MembersInjector<SearchResultFeedFragment> {
  // Providers are kept instead of values, so every value is resolved at injection time.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Supplies the factory stored in the fragment's searchResultFeedVMFactory field; this class
  // never builds a view model itself.
  private final Provider<SearchResultFeedViewModel.Factory> searchResultFeedVMFactoryProvider;

  public SearchResultFeedFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SearchResultFeedViewModel.Factory> searchResultFeedVMFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.searchResultFeedVMFactoryProvider = searchResultFeedVMFactoryProvider;
  }

  // Stores the four providers without resolving any and returns the injector typed as the
  // interface.
  public static MembersInjector<SearchResultFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SearchResultFeedViewModel.Factory> searchResultFeedVMFactoryProvider) {
    return new SearchResultFeedFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, authRepositoryProvider, searchResultFeedVMFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultFeedFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectSearchResultFeedVMFactory(instance, searchResultFeedVMFactoryProvider.get());
  }

  // Plain field write with no null check.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.SearchResultFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SearchResultFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.SearchResultFeedFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(SearchResultFeedFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.SearchResultFeedFragment.authRepository")
  public static void injectAuthRepository(SearchResultFeedFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // Sets only the view model factory field, so it can be called without touching the other three
  // fields.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.SearchResultFeedFragment.searchResultFeedVMFactory")
  public static void injectSearchResultFeedVMFactory(SearchResultFeedFragment instance,
      SearchResultFeedViewModel.Factory searchResultFeedVMFactory) {
    instance.searchResultFeedVMFactory = searchResultFeedVMFactory;
  }
}
