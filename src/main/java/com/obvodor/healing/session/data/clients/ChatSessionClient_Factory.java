/*
 * Builds ChatSessionClient objects from twenty-one dependencies supplied by injected providers
 * plus one SessionModel that the caller passes at call time. The constructor, or the static create
 * that wraps it, only stores one javax.inject.Provider per dependency. get(sessionModel) then asks
 * every provider for its value and hands those values, with the session model last, to the static
 * newInstance, which calls the client constructor. The factory caches nothing, so each get call
 * builds a new client and repeats every provider lookup.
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
import com.obvodor.healing.chat.data.repos.ChatSessionMessageRepository;
import com.obvodor.healing.chat.data.repos.GreetingSuggestionRepository;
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
 * An empty ScopeMetadata leaves the client binding unscoped, which matches get building a fresh
 * client each time. QualifierMetadata records that the Context dependency is the one bound under
 * the Hilt ApplicationContext qualifier.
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
public final class ChatSessionClient_Factory {
  // Every provider field is final and assigned once in the constructor. The fields hold providers
  // rather than values, so each dependency is resolved at every get call and not when the factory
  // is built.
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

  // The coroutine scope is supplied from outside the client. Each client built here receives
  // whatever instance this provider returns at that moment, so the scope's lifetime is set by its
  // binding and not by the client.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<ClearSessionDataWorkerManager> clearSessionDataWorkerManagerProvider;

  // This provider yields a repository factory, not a repository. The client receives the factory
  // object itself. The same holds for the message repository factory below.
  private final Provider<GreetingSuggestionRepository.Factory> greetingSuggestionRepoFactoryProvider;

  private final Provider<ChatSessionMessageRepository.Factory> chatSessionMessageRepositoryFactoryProvider;

  // CallAudioManagerClient is in this same package, which is why it has no import. Its provider is
  // read per client like the others.
  private final Provider<CallAudioManagerClient> callAudioManagerClientProvider;

  // This is the context qualified as the application context, as recorded in the QualifierMetadata
  // above.
  private final Provider<Context> applicationContextProvider;

  private final Provider<FirebaseKeys> firebaseKeysProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  // The database object is passed through to the client unchanged. This factory never opens,
  // closes or queries it.
  private final Provider<HealingDatabase> healingDatabaseProvider;

  // The constructor only stores references and does no null checks. A null provider is not
  // detected here; it surfaces later as a NullPointerException when get dereferences it.
  public ChatSessionClient_Factory(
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
      Provider<GreetingSuggestionRepository.Factory> greetingSuggestionRepoFactoryProvider,
      Provider<ChatSessionMessageRepository.Factory> chatSessionMessageRepositoryFactoryProvider,
      Provider<CallAudioManagerClient> callAudioManagerClientProvider,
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
    this.greetingSuggestionRepoFactoryProvider = greetingSuggestionRepoFactoryProvider;
    this.chatSessionMessageRepositoryFactoryProvider = chatSessionMessageRepositoryFactoryProvider;
    this.callAudioManagerClientProvider = callAudioManagerClientProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.healingDatabaseProvider = healingDatabaseProvider;
  }

  // Equivalent to the constructor, with the parameters in the same order. Every call returns a
  // separate factory object.
  public static ChatSessionClient_Factory create(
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
      Provider<GreetingSuggestionRepository.Factory> greetingSuggestionRepoFactoryProvider,
      Provider<ChatSessionMessageRepository.Factory> chatSessionMessageRepositoryFactoryProvider,
      Provider<CallAudioManagerClient> callAudioManagerClientProvider,
      Provider<Context> applicationContextProvider, Provider<FirebaseKeys> firebaseKeysProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<HealingDatabase> healingDatabaseProvider) {
    // The new factory shares the caller's provider references; nothing is copied or read at this
    // point.
    return new ChatSessionClient_Factory(otherUserDetailsOfThisSessionApiProvider, inSessionUserStateApiProvider, reportAnySessionApiProvider, moderationApiProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorHealingProvider, authRepositoryProvider, userStateRepositoryProvider, updateUserNicknameRepositoryProvider, connectionRepositoryProvider, vibratorManagerProvider, externalCoroutineScopeProvider, clearSessionDataWorkerManagerProvider, greetingSuggestionRepoFactoryProvider, chatSessionMessageRepositoryFactoryProvider, callAudioManagerClientProvider, applicationContextProvider, firebaseKeysProvider, firebaseReferenceProvider, healingDatabaseProvider);
  }

  // Builds a client from ready values without going through any provider, so code that already
  // holds every dependency can create a client directly. The session model, passed last, is the
  // one argument that never comes from a provider.
  public static ChatSessionClient newInstance(
      OtherUserDetailsOfThisSessionApi otherUserDetailsOfThisSessionApi,
      InSessionUserStateApi inSessionUserStateApi, ReportAnySessionApi reportAnySessionApi,
      ModerationApi moderationApi, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorHealing obvoDorHealing,
      AuthRepository authRepository, UserStateRepository userStateRepository,
      UpdateUserNicknameRepository updateUserNicknameRepository,
      ConnectionRepository connectionRepository, ObvoDorVibratorManager vibratorManager,
      CoroutineScope externalCoroutineScope,
      ClearSessionDataWorkerManager clearSessionDataWorkerManager,
      GreetingSuggestionRepository.Factory greetingSuggestionRepoFactory,
      ChatSessionMessageRepository.Factory chatSessionMessageRepositoryFactory,
      CallAudioManagerClient callAudioManagerClient, Context applicationContext,
      FirebaseKeys firebaseKeys, FirebaseReference firebaseReference,
      HealingDatabase healingDatabase, SessionModel sessionModel) {
    // Passes the dependencies in their declared order with the session model appended. Because it
    // uses new, every call returns a distinct ChatSessionClient, even for an equal session model.
    return new ChatSessionClient(otherUserDetailsOfThisSessionApi, inSessionUserStateApi, reportAnySessionApi, moderationApi, obvoDorAnalytics, obvoDorCrashlytics, obvoDorHealing, authRepository, userStateRepository, updateUserNicknameRepository, connectionRepository, vibratorManager, externalCoroutineScope, clearSessionDataWorkerManager, greetingSuggestionRepoFactory, chatSessionMessageRepositoryFactory, callAudioManagerClient, applicationContext, firebaseKeys, firebaseReference, healingDatabase, sessionModel);
  }

  // Java evaluates the twenty-one provider calls left to right in the listed order, then appends
  // the caller's session model. If any provider throws, the later providers are not queried and no
  // client is constructed.
  public ChatSessionClient get(SessionModel sessionModel) {
    // Whether a provider hands back a shared or a fresh dependency depends on how that dependency
    // is bound, not on this factory. Only the client object itself is always new, and the factory
    // keeps no reference to it.
    return newInstance(otherUserDetailsOfThisSessionApiProvider.get(), inSessionUserStateApiProvider.get(), reportAnySessionApiProvider.get(), moderationApiProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorHealingProvider.get(), authRepositoryProvider.get(), userStateRepositoryProvider.get(), updateUserNicknameRepositoryProvider.get(), connectionRepositoryProvider.get(), vibratorManagerProvider.get(), externalCoroutineScopeProvider.get(), clearSessionDataWorkerManagerProvider.get(), greetingSuggestionRepoFactoryProvider.get(), chatSessionMessageRepositoryFactoryProvider.get(), callAudioManagerClientProvider.get(), applicationContextProvider.get(), firebaseKeysProvider.get(), firebaseReferenceProvider.get(), healingDatabaseProvider.get(), sessionModel);
  }
}
