/*
 * Builds ChatSessionRepository objects by combining thirteen objects that the Dagger graph
 * supplies with seven values that are known only when a chat session starts. The constructor and
 * create only store Provider handles. Nothing is resolved until get runs. get then pulls one
 * object from each provider and passes those objects, followed by the caller's values, to
 * newInstance. newInstance is the single place where the repository constructor is called. The
 * ChatSessionRepository_Factory_Impl adapter is the usual caller of get.
 */
package com.obvodor.healing.chat.data.repos;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.FirebaseKeys;
import com.obvodor.healing.chat.data.apis.ModerationApi;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi;
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi;
import com.obvodor.healing.healing.data.enums.InSessionUserType;
import com.obvodor.healing.healing.data.repositories.HealingSessionPreferenceRepository;
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi;
import com.obvodor.notifications.data.repo.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata shows that the Context parameter carries Hilt's ApplicationContext
 * qualifier, so the graph supplies the application-wide Context rather than an Activity's. The
 * scope metadata names no scope. The factory caches nothing, and every get call builds a new
 * repository.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatSessionRepository_Factory {
  // All thirteen fields hold unresolved providers. Each provider is asked once per get call.
  // Whether it returns a fresh or a shared object depends on that binding's scope, not on this
  // class.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider;

  private final Provider<InSessionUserStateApi> inSessionUserStateApiProvider;

  private final Provider<ReportAnySessionApi> reportAnySessionApiProvider;

  private final Provider<ModerationApi> moderationApiProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<FirebaseKeys> firebaseKeysProvider;

  // This constructor only stores the providers and calls none of them. Building a factory
  // therefore creates no analytics, API or repository objects yet. Its parameter order matches
  // create so the two can be swapped freely.
  public ChatSessionRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider, Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.otherUserDetailsOfThisSessionApiProvider = otherUserDetailsOfThisSessionApiProvider;
    this.inSessionUserStateApiProvider = inSessionUserStateApiProvider;
    this.reportAnySessionApiProvider = reportAnySessionApiProvider;
    this.moderationApiProvider = moderationApiProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.healingSessionPreferenceRepositoryProvider = healingSessionPreferenceRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
  }

  // The seven caller arguments pass through untouched, and only the graph-supplied values are
  // resolved here. For example, get("nick", token, type, "s1", "c1", false, scope) resolves the
  // context, analytics, APIs and repositories at this moment. It then builds a repository whose
  // initial session is "s1" and whose initial channel is "c1".
  public ChatSessionRepository get(String userNickName, String accessToken,
      InSessionUserType inSessionUserType, String initialSessionId, String initialChannelId,
      boolean startWithNoInternet, CoroutineScope initialBackgroundJobControllerScope) {
    // Arguments are matched by position. Four of the runtime values are Strings (nickname, access
    // token, session id, channel id). If two of them are swapped, for example the token and the
    // channel id, the code still compiles but the repository receives the wrong values.
    return newInstance(applicationContextProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), otherUserDetailsOfThisSessionApiProvider.get(), inSessionUserStateApiProvider.get(), reportAnySessionApiProvider.get(), moderationApiProvider.get(), obvoDorHealingProvider.get(), authRepositoryProvider.get(), healingSessionPreferenceRepositoryProvider.get(), connectionRepositoryProvider.get(), notificationsRepositoryProvider.get(), firebaseKeysProvider.get(), userNickName, accessToken, inSessionUserType, initialSessionId, initialChannelId, startWithNoInternet, initialBackgroundJobControllerScope);
  }

  // This static entry point for wiring code only forwards to the constructor. It resolves no
  // provider, so it can be called before any of the dependencies exist.
  public static ChatSessionRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider, Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    return new ChatSessionRepository_Factory(applicationContextProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, otherUserDetailsOfThisSessionApiProvider, inSessionUserStateApiProvider, reportAnySessionApiProvider, moderationApiProvider, obvoDorHealingProvider, authRepositoryProvider, healingSessionPreferenceRepositoryProvider, connectionRepositoryProvider, notificationsRepositoryProvider, firebaseKeysProvider);
  }

  // This method accepts objects that are already resolved instead of providers. That lets wiring
  // code or a test build a repository directly without wrapping each dependency in a Provider.
  public static ChatSessionRepository newInstance(Context applicationContext,
      ObvoDorAnalytics obvoDorAnalytics, ObvoDorCrashlytics obvoDorCrashlytics,
      OtherUserDetailsOfThisSessionApi otherUserDetailsOfThisSessionApi,
      InSessionUserStateApi inSessionUserStateApi, ReportAnySessionApi reportAnySessionApi,
      ModerationApi moderationApi, ObvoDorHealing obvoDorHealing, AuthRepository authRepository,
      HealingSessionPreferenceRepository healingSessionPreferenceRepository,
      ConnectionRepository connectionRepository,
      NotificationsRepository notificationsRepository, FirebaseKeys firebaseKeys,
      String userNickName, String accessToken, InSessionUserType inSessionUserType,
      String initialSessionId, String initialChannelId, boolean startWithNoInternet,
      CoroutineScope initialBackgroundJobControllerScope) {
    // The argument order mirrors the ChatSessionRepository constructor parameter for parameter.
    // Any change to that constructor has to be reflected here and in get.
    return new ChatSessionRepository(applicationContext, obvoDorAnalytics, obvoDorCrashlytics, otherUserDetailsOfThisSessionApi, inSessionUserStateApi, reportAnySessionApi, moderationApi, obvoDorHealing, authRepository, healingSessionPreferenceRepository, connectionRepository, notificationsRepository, firebaseKeys, userNickName, accessToken, inSessionUserType, initialSessionId, initialChannelId, startWithNoInternet, initialBackgroundJobControllerScope);
  }
}
