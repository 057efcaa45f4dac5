/*
 * Builds AnyUserReviewsFeedRepository objects that need both injected services and two values
 * known only at call time. That is why this class implements no Factory interface and its get
 * takes otherUserId and source. The four providers are resolved on each get() and combined with
 * the two strings in newInstance, so every call makes a new repository.
 * AnyUserReviewsFeedRepository_AnyUserReviewsFeedRepoFactory_Impl in this package forwards its
 * create arguments here.
 */
package com.obvodor.userprofile.data.repository;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.userprofile.data.apis.AnyUserReviewsFeedApi;

import dagger.internal.DaggerGenerated;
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
public final class AnyUserReviewsFeedRepository_Factory {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AnyUserReviewsFeedApi> anyUserReviewsFeedApiProvider;

  public AnyUserReviewsFeedRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserReviewsFeedApi> anyUserReviewsFeedApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.anyUserReviewsFeedApiProvider = anyUserReviewsFeedApiProvider;
  }

  public AnyUserReviewsFeedRepository get(String otherUserId, String source) {
    // Providers are read left to right as listed, and the caller's two strings are appended last.
    // This order must match newInstance and the repository constructor. Because otherUserId and
    // source share a type, mixing them up would not be caught at compile time.
    return newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), anyUserReviewsFeedApiProvider.get(), otherUserId, source);
  }

  public static AnyUserReviewsFeedRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AnyUserReviewsFeedApi> anyUserReviewsFeedApiProvider) {
    return new AnyUserReviewsFeedRepository_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, anyUserReviewsFeedApiProvider);
  }

  public static AnyUserReviewsFeedRepository newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      AnyUserReviewsFeedApi anyUserReviewsFeedApi, String otherUserId, String source) {
    return new AnyUserReviewsFeedRepository(authRepository, obvoDorAnalytics, obvoDorCrashlytics, anyUserReviewsFeedApi, otherUserId, source);
  }
}
