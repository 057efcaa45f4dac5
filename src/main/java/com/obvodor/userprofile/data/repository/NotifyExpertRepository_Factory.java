/*
 * Builds NotifyExpertRepository from four injected services: the auth repository, the
 * notify-when-online API, analytics and crash reporting. Each get() resolves all four providers
 * and passes them to newInstance, which calls the constructor, so no repository is shared between
 * calls. create is a static wrapper around the constructor, and newInstance builds the repository
 * directly from ready objects.
 */
package com.obvodor.userprofile.data.repository;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.userprofile.data.apis.NotifyMeWhenExpertIsOnlineApi;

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
public final class NotifyExpertRepository_Factory implements Factory<NotifyExpertRepository> {
  // The four provider fields follow the constructor's parameter order. That order differs from
  // AnyUserReviewsFeedRepository_Factory, where the API provider comes last.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NotifyMeWhenExpertIsOnlineApi> notifyMeWhenExpertIsOnlineApiProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public NotifyExpertRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<NotifyMeWhenExpertIsOnlineApi> notifyMeWhenExpertIsOnlineApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.notifyMeWhenExpertIsOnlineApiProvider = notifyMeWhenExpertIsOnlineApiProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public NotifyExpertRepository get() {
    // Each provider is called once per get(), in argument order. If one throws, the later ones are
    // not resolved and no repository is built.
    return newInstance(authRepositoryProvider.get(), notifyMeWhenExpertIsOnlineApiProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static NotifyExpertRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotifyMeWhenExpertIsOnlineApi> notifyMeWhenExpertIsOnlineApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new NotifyExpertRepository_Factory(authRepositoryProvider, notifyMeWhenExpertIsOnlineApiProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  public static NotifyExpertRepository newInstance(AuthRepository authRepository,
      NotifyMeWhenExpertIsOnlineApi notifyMeWhenExpertIsOnlineApi,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics) {
    // The four parameter types all differ, so an order mismatch with the constructor would usually
    // fail to compile rather than pass silently.
    return new NotifyExpertRepository(authRepository, notifyMeWhenExpertIsOnlineApi, obvoDorAnalytics, obvoDorCrashlytics);
  }
}
