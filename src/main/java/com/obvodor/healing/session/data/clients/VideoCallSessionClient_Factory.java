/*
 * Builds VideoCallSessionClient objects from nineteen provider-backed dependencies and a
 * SessionModel given per call. The constructor, or the static create, stores the providers.
 * get(sessionModel) reads each provider, appends the session model, and passes everything to the
 * static newInstance, which invokes the client constructor. VideoCallSessionClientFactory_Impl
 * holds one instance of this class and calls get for each create request, so every request
 * produces a separate client. Compared with the chat factory in this package, it drops the
 * greeting, message and call-audio dependencies and takes a WebRTCVideoCallClient.Factory instead.
 */
package com.obvodor.healing.session.data.clients;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.FirebaseKeys;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.healing.chat.data.apis.ModerationApi;
import com.obvodor.healing.database.HealingDatabase;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi;
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi;
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager;
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository;
import com.obvodor.healing.session.data.models.SessionModel;
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.healing.worker.ClearSessionDataWorkerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata leaves the client unscoped. QualifierMetadata notes that the Context
 * parameter is the one qualified with ApplicationContext.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoCallSessionClient_Factory {
  // Every field is a final provider that is read afresh at each get call rather than once here.
  // Dependencies are therefore resolved only when a client is actually requested.
  private final Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider;

  private final Provider<InSessionUserStateApi> inSessionUserStateApiProvider;

  private final Provider<ReportAnySessionApi> reportAnySessionApiProvider;

  private final Provider<ModerationApi> moderationApiProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<UpdateUserNicknameRepository> updateUserNicknameRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorVibratorManager> vibratorManagerProvider;

  // The coroutine scope is supplied from outside. Each client receives whatever instance this
  // provider returns when that client is built, so the scope's lifetime follows its binding rather
  // than the client.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<ClearSessionDataWorkerManager> clearSessionDataWorkerManagerProvider;

  // This provider yields a factory type, not a client, and the built VideoCallSessionClient
  // receives the WebRTCVideoCallClient.Factory itself. WebRTCVideoCallClient lives in this
  // package, which is why it has no import.
  private final Provider<WebRTCVideoCallClient.Factory> webRTCVideoCallClientFactoryProvider;

  // This is the application-qualified context, as the QualifierMetadata annotation above records.
  private final Provider<Context> applicationContextProvider;

  private final Provider<FirebaseKeys> firebaseKeysProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<HealingDatabase> healingDatabaseProvider;

  // The constructor only stores references; no provider is called and nothing is validated. A null
  // provider therefore shows up later, as a NullPointerException thrown from get.
  public VideoCallSessionClient_Factory(
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<UpdateUserNicknameRepository> updateUserNicknameRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ClearSessionDataWorkerManager> clearSessionDataWorkerManagerProvider,
      Provider<WebRTCVideoCallClient.Factory> webRTCVideoCallClientFactoryProvider,
      Provider<Context> applicationContextProvider, Provider<FirebaseKeys> firebaseKeysProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<HealingDatabase> healingDatabaseProvider) {
    this.otherUserDetailsOfThisSessionApiProvider = otherUserDetailsOfThisSessionApiProvider;
    this.inSessionUserStateApiProvider = inSessionUserStateApiProvider;
    this.reportAnySessionApiProvider = reportAnySessionApiProvider;
    this.moderationApiProvider = moderationApiProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.updateUserNicknameRepositoryProvider = updateUserNicknameRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.vibratorManagerProvider = vibratorManagerProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.clearSessionDataWorkerManagerProvider = clearSessionDataWorkerManagerProvider;
    this.webRTCVideoCallClientFactoryProvider = webRTCVideoCallClientFactoryProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.healingDatabaseProvider = healingDatabaseProvider;
  }

  // Static equivalent of the constructor, with identical parameter order. Each call yields a new
  // factory that shares the same provider references.
  public static VideoCallSessionClient_Factory create(
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<UpdateUserNicknameRepository> updateUserNicknameRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorVibratorManager> vibratorManagerProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<ClearSessionDataWorkerManager> clearSessionDataWorkerManagerProvider,
      Provider<WebRTCVideoCallClient.Factory> webRTCVideoCallClientFactoryProvider,
      Provider<Context> applicationContextProvider, Provider<FirebaseKeys> firebaseKeysProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<HealingDatabase> healingDatabaseProvider) {
    return new VideoCallSessionClient_Factory(otherUserDetailsOfThisSessionApiProvider, inSessionUserStateApiProvider, reportAnySessionApiProvider, moderationApiProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorHealingProvider, authRepositoryProvider, userStateRepositoryProvider, updateUserNicknameRepositoryProvider, connectionRepositoryProvider, vibratorManagerProvider, externalCoroutineScopeProvider, clearSessionDataWorkerManagerProvider, webRTCVideoCallClientFactoryProvider, applicationContextProvider, firebaseKeysProvider, firebaseReferenceProvider, healingDatabaseProvider);
  }

  // Lets callers that already hold every dependency build a client without providers. The session
  // model, passed last, is the one value no provider supplies.
  public static VideoCallSessionClient newInstance(
      OtherUserDetailsOfThisSessionApi otherUserDetailsOfThisSessionApi,
      InSessionUserStateApi inSessionUserStateApi, ReportAnySessionApi reportAnySessionApi,
      ModerationApi moderationApi, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorHealing obvoDorHealing,
      AuthRepository authRepository, UserStateRepository userStateRepository,
      UpdateUserNicknameRepository updateUserNicknameRepository,
      ConnectionRepository connectionRepository, ObvoDorVibratorManager vibratorManager,
      CoroutineScope externalCoroutineScope,
      ClearSessionDataWorkerManager clearSessionDataWorkerManager,
      WebRTCVideoCallClient.Factory webRTCVideoCallClientFactory, Context applicationContext,
      FirebaseKeys firebaseKeys, FirebaseReference firebaseReference, HealingDatabase healingDatabase,
      SessionModel sessionModel) {
    // Because it uses new, each call returns a distinct client even for an equal session model.
    return new VideoCallSessionClient(otherUserDetailsOfThisSessionApi, inSessionUserStateApi, reportAnySessionApi, moderationApi, obvoDorAnalytics, obvoDorCrashlytics, obvoDorHealing, authRepository, userStateRepository, updateUserNicknameRepository, connectionRepository, vibratorManager, externalCoroutineScope, clearSessionDataWorkerManager, webRTCVideoCallClientFactory, applicationContext, firebaseKeys, firebaseReference, healingDatabase, sessionModel);
  }

  // Java evaluates the nineteen provider calls left to right, so if one throws, the later
  // providers are not reached and no client is constructed.
  public VideoCallSessionClient get(SessionModel sessionModel) {
    // The factory keeps no reference to the returned client. Whether its dependencies are shared
    // across clients depends on the bindings behind the providers, not on this code.
    return newInstance(otherUserDetailsOfThisSessionApiProvider.get(), inSessionUserStateApiProvider.get(), reportAnySessionApiProvider.get(), moderationApiProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorHealingProvider.get(), authRepositoryProvider.get(), userStateRepositoryProvider.get(), updateUserNicknameRepositoryProvider.get(), connectionRepositoryProvider.get(), vibratorManagerProvider.get(), externalCoroutineScopeProvider.get(), clearSessionDataWorkerManagerProvider.get(), webRTCVideoCallClientFactoryProvider.get(), applicationContextProvider.get(), firebaseKeysProvider.get(), firebaseReferenceProvider.get(), healingDatabaseProvider.get(), sessionModel);
  }
}
