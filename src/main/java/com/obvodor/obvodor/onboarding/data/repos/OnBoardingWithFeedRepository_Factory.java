/*
 * Creates OnBoardingWithFeedRepository objects from three dependencies: an AuthRepository,
 * ObvoDorAnalytics and an OnBoardingWithFeedApi. get() takes one value from each provider in that
 * order and passes them to newInstance, which calls the constructor with the arguments in the same
 * order. The API is requested by its interface type, so the concrete class comes from whatever
 * binding fills that provider.
 */
package com.obvodor.obvodor.onboarding.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.onboarding.data.apis.OnBoardingWithFeedApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingWithFeedRepository_Factory implements Factory<OnBoardingWithFeedRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<OnBoardingWithFeedApi> onBoardingWithFeedApiProvider;

  public OnBoardingWithFeedRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<OnBoardingWithFeedApi> onBoardingWithFeedApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.onBoardingWithFeedApiProvider = onBoardingWithFeedApiProvider;
  }

  @Override
  public OnBoardingWithFeedRepository get() {
    // Providers are called left to right, so auth is resolved before analytics and the API, and an
    // exception in an earlier provider means the later ones are never asked.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), onBoardingWithFeedApiProvider.get());
  }

  public static OnBoardingWithFeedRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<OnBoardingWithFeedApi> onBoardingWithFeedApiProvider) {
    return new OnBoardingWithFeedRepository_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, onBoardingWithFeedApiProvider);
  }

  /**
   * This static method builds the repository without providers, so every argument is used exactly
   * as passed, and each call returns a separate object.
   */
  public static OnBoardingWithFeedRepository newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, OnBoardingWithFeedApi onBoardingWithFeedApi) {
    return new OnBoardingWithFeedRepository(authRepository, obvoDorAnalytics, onBoardingWithFeedApi);
  }
}
