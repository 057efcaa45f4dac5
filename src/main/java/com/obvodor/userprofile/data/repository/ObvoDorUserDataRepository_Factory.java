/*
 * Assembles ObvoDorUserDataRepository from the auth repository, the user profile cache, analytics,
 * crash reporting, a Firebase reference and four user-profile APIs for user data, abuse reports,
 * dynamic links and feedback. The factory stores one provider per dependency, and create and the
 * constructor only store them. All the work happens in get(), which resolves the providers and
 * calls newInstance. The nine-argument newInstance is the direct path for callers that already
 * hold every dependency.
 */
package com.obvodor.userprofile.data.repository;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.userprofile.data.apis.GetDynamicLinkApi;
import com.obvodor.userprofile.data.apis.GetUserDataApi;
import com.obvodor.userprofile.data.apis.ReportAbusesAgainstListenerApi;
import com.obvodor.userprofile.data.apis.ReportUsersFeedbackApi;
import com.obvodor.userprofile.data.cache.UserProfileCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for ObvoDorUserDataRepository; it wires nine dependencies and builds a new
 * repository on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObvoDorUserDataRepository_Factory implements Factory<ObvoDorUserDataRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  // UserProfileCache_Factory builds a new cache per call, so whether repositories from separate
  // get() calls share profile data is decided by this provider.
  private final Provider<UserProfileCache> userProfileCacheProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  // Only a provider is held, so no Firebase reference is obtained until get() runs.
  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<GetUserDataApi> getUserDataApiProvider;

  private final Provider<ReportAbusesAgainstListenerApi> reportAbusesAgainstListenerApiProvider;

  private final Provider<GetDynamicLinkApi> getDynamicLinkApiProvider;

  private final Provider<ReportUsersFeedbackApi> reportUsersFeedbackApiProvider;

  // The nine providers follow one fixed order. create, this constructor, get and newInstance all
  // repeat it, so adding or reordering a dependency means editing all four in step.
  public ObvoDorUserDataRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserProfileCache> userProfileCacheProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<GetUserDataApi> getUserDataApiProvider,
      Provider<ReportAbusesAgainstListenerApi> reportAbusesAgainstListenerApiProvider,
      Provider<GetDynamicLinkApi> getDynamicLinkApiProvider,
      Provider<ReportUsersFeedbackApi> reportUsersFeedbackApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userProfileCacheProvider = userProfileCacheProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.getUserDataApiProvider = getUserDataApiProvider;
    this.reportAbusesAgainstListenerApiProvider = reportAbusesAgainstListenerApiProvider;
    this.getDynamicLinkApiProvider = getDynamicLinkApiProvider;
    this.reportUsersFeedbackApiProvider = reportUsersFeedbackApiProvider;
  }

  // A provider that throws stops the call before the constructor runs, so no partly built
  // repository is returned.
  @Override
  public ObvoDorUserDataRepository get() {
    // All nine providers are resolved on each call, in constructor order; keep this list in sync
    // with newInstance and the ObvoDorUserDataRepository constructor.
    return newInstance(authRepositoryProvider.get(), userProfileCacheProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), firebaseReferenceProvider.get(), getUserDataApiProvider.get(), reportAbusesAgainstListenerApiProvider.get(), getDynamicLinkApiProvider.get(), reportUsersFeedbackApiProvider.get());
  }

  // Equivalent to calling the constructor; it adds no checks or caching.
  public static ObvoDorUserDataRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserProfileCache> userProfileCacheProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<GetUserDataApi> getUserDataApiProvider,
      Provider<ReportAbusesAgainstListenerApi> reportAbusesAgainstListenerApiProvider,
      Provider<GetDynamicLinkApi> getDynamicLinkApiProvider,
      Provider<ReportUsersFeedbackApi> reportUsersFeedbackApiProvider) {
    return new ObvoDorUserDataRepository_Factory(authRepositoryProvider, userProfileCacheProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, firebaseReferenceProvider, getUserDataApiProvider, reportAbusesAgainstListenerApiProvider, getDynamicLinkApiProvider, reportUsersFeedbackApiProvider);
  }

  // All nine parameter types differ, so swapping two arguments here or at the call in get()
  // usually fails to compile instead of silently miswiring a dependency.
  public static ObvoDorUserDataRepository newInstance(AuthRepository authRepository,
      UserProfileCache userProfileCache, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, FirebaseReference firebaseReference,
      GetUserDataApi getUserDataApi, ReportAbusesAgainstListenerApi reportAbusesAgainstListenerApi,
      GetDynamicLinkApi getDynamicLinkApi, ReportUsersFeedbackApi reportUsersFeedbackApi) {
    // Arguments are passed straight through with no null checks, so a null dependency reaches the
    // constructor unchanged.
    return new ObvoDorUserDataRepository(authRepository, userProfileCache, obvoDorAnalytics, obvoDorCrashlytics, firebaseReference, getUserDataApi, reportAbusesAgainstListenerApi, getDynamicLinkApi, reportUsersFeedbackApi);
  }
}
