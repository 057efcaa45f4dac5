/*
 * Assembles CallSessionRepository objects that need both injected services and per-call values
 * known only at runtime. The factory stores sixteen providers, one per injected dependency. get()
 * takes nine per-call arguments (session id, other user type, channel name, token, user id,
 * offline flag, session type, incoming flag and coroutine scope), fetches a value from every
 * provider, and passes all twenty-five in one fixed order to newInstance, which calls the
 * constructor. The class does not implement Factory because get() needs arguments, and
 * CallSessionRepository_Factory_Impl adapts it to CallSessionRepository.Factory.
 */
package com.obvodor.healing.call.data.repos;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.FirebaseKeys;
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference;
import com.obvodor.healing.call.data.apis.POTSCallApi;
import com.obvodor.healing.call.data.audio.CallAudioManager;
import com.obvodor.healing.call.data.audio.CallRecordingClient;
import com.obvodor.healing.call.data.enums.CallSessionType;
import com.obvodor.healing.call.data.rtc.NTSTokenAsyncTask;
import com.obvodor.healing.chat.data.apis.ModerationApi;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi;
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi;
import com.obvodor.healing.healing.data.enums.InSessionUserType;
import com.obvodor.healing.healing.data.repositories.HealingSessionPreferenceRepository;
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier listed here is the ApplicationContext qualifier, which marks the Context that
 * reaches the repository through applicationContextProvider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CallSessionRepository_Factory {
  // Yields the application-qualified Context. It is read again on every get() rather than cached
  // in this factory.
  private final Provider<Context> applicationContextProvider;

  private final Provider<CallAudioManager> callAudioManagerProvider;

  private final Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider;

  // Provides a CallRecordingClient.Factory, not a client, so the repository receives the factory
  // object itself.
  private final Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider;

  // Like the recording entry above, this provides an NTSTokenAsyncTask.Factory rather than a task
  // instance.
  private final Provider<NTSTokenAsyncTask.Factory> ntsTokenAsyncTaskFactoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<POTSCallApi> potsCallApiProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider;

  private final Provider<InSessionUserStateApi> inSessionUserStateApiProvider;

  private final Provider<ReportAnySessionApi> reportAnySessionApiProvider;

  private final Provider<ModerationApi> moderationApiProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider;

  private final Provider<FirebaseKeys> firebaseKeysProvider;

  // Only stores the providers and fetches none of them, so building this factory creates no
  // dependency. Values are first resolved when get() runs.
  public CallSessionRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<CallAudioManager> callAudioManagerProvider,
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<NTSTokenAsyncTask.Factory> ntsTokenAsyncTaskFactoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<POTSCallApi> potsCallApiProvider, Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider, Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    // Each assignment just keeps a provider. Their order here has no effect, unlike the argument
    // order that newInstance needs.
    this.applicationContextProvider = applicationContextProvider;
    this.callAudioManagerProvider = callAudioManagerProvider;
    this.firebaseShardedDatabaseReferenceProvider = firebaseShardedDatabaseReferenceProvider;
    this.callRecordingClientFactoryProvider = callRecordingClientFactoryProvider;
    this.ntsTokenAsyncTaskFactoryProvider = ntsTokenAsyncTaskFactoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.potsCallApiProvider = potsCallApiProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.otherUserDetailsOfThisSessionApiProvider = otherUserDetailsOfThisSessionApiProvider;
    this.inSessionUserStateApiProvider = inSessionUserStateApiProvider;
    this.reportAnySessionApiProvider = reportAnySessionApiProvider;
    this.moderationApiProvider = moderationApiProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.healingSessionPreferenceRepositoryProvider = healingSessionPreferenceRepositoryProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
  }

  // Combines the two kinds of input. The nine parameters come from the caller, and the other
  // sixteen values are fetched from the providers at this moment. For example, two calls with
  // different sessionId values each trigger a fresh get() on all sixteen providers, and whether
  // both repositories receive the same AuthRepository depends only on that provider's scope.
  public CallSessionRepository get(String sessionId, InSessionUserType otherUserType,
      String channelName, String token, String userId, boolean offline,
      CallSessionType callSessionType, boolean isIncomingCall, CoroutineScope scope) {
    // The argument order must match newInstance exactly: the sixteen provider values come first in
    // field order, then the nine per-call values. Four of the per-call values are Strings
    // (sessionId, channelName, token, userId) and two are booleans (offline, isIncomingCall), so
    // swapping any of them would still compile but pass the wrong values.
    return newInstance(applicationContextProvider.get(), callAudioManagerProvider.get(), firebaseShardedDatabaseReferenceProvider.get(), callRecordingClientFactoryProvider.get(), ntsTokenAsyncTaskFactoryProvider.get(), obvoDorCrashlyticsProvider.get(), potsCallApiProvider.get(), obvoDorAnalyticsProvider.get(), otherUserDetailsOfThisSessionApiProvider.get(), inSessionUserStateApiProvider.get(), reportAnySessionApiProvider.get(), moderationApiProvider.get(), obvoDorHealingProvider.get(), authRepositoryProvider.get(), healingSessionPreferenceRepositoryProvider.get(), firebaseKeysProvider.get(), sessionId, otherUserType, channelName, token, userId, offline, callSessionType, isIncomingCall, scope);
  }

  // Static entry point that forwards the sixteen providers to the constructor. It fetches none of
  // them and adds no checks.
  public static CallSessionRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CallAudioManager> callAudioManagerProvider,
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<NTSTokenAsyncTask.Factory> ntsTokenAsyncTaskFactoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<POTSCallApi> potsCallApiProvider, Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider, Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    // The providers go to the constructor in the same order as its parameters, and each lands in
    // the field of matching type.
    return new CallSessionRepository_Factory(applicationContextProvider, callAudioManagerProvider, firebaseShardedDatabaseReferenceProvider, callRecordingClientFactoryProvider, ntsTokenAsyncTaskFactoryProvider, obvoDorCrashlyticsProvider, potsCallApiProvider, obvoDorAnalyticsProvider, otherUserDetailsOfThisSessionApiProvider, inSessionUserStateApiProvider, reportAnySessionApiProvider, moderationApiProvider, obvoDorHealingProvider, authRepositoryProvider, healingSessionPreferenceRepositoryProvider, firebaseKeysProvider);
  }

  // Static, so a caller holding concrete dependencies can build a repository without any
  // providers. It takes all twenty-five values and adds no null or range checks, which leaves that
  // handling to the CallSessionRepository constructor.
  public static CallSessionRepository newInstance(Context applicationContext,
      CallAudioManager callAudioManager,
      FirebaseShardedDatabaseReference firebaseShardedDatabaseReference,
      CallRecordingClient.Factory callRecordingClientFactory,
      NTSTokenAsyncTask.Factory ntsTokenAsyncTaskFactory, ObvoDorCrashlytics obvoDorCrashlytics,
      POTSCallApi potsCallApi, ObvoDorAnalytics obvoDorAnalytics,
      OtherUserDetailsOfThisSessionApi otherUserDetailsOfThisSessionApi,
      InSessionUserStateApi inSessionUserStateApi, ReportAnySessionApi reportAnySessionApi,
      ModerationApi moderationApi, ObvoDorHealing obvoDorHealing, AuthRepository authRepository,
      HealingSessionPreferenceRepository healingSessionPreferenceRepository,
      FirebaseKeys firebaseKeys, String sessionId, InSessionUserType otherUserType,
      String channelName, String token, String userId, boolean offline,
      CallSessionType callSessionType, boolean isIncomingCall, CoroutineScope scope) {
    // Every argument is passed straight through in declaration order. That order has to stay
    // aligned with the CallSessionRepository constructor's parameter list, because same-typed
    // neighbours would not be caught by the compiler if they drifted.
    return new CallSessionRepository(applicationContext, callAudioManager, firebaseShardedDatabaseReference, callRecordingClientFactory, ntsTokenAsyncTaskFactory, obvoDorCrashlytics, potsCallApi, obvoDorAnalytics, otherUserDetailsOfThisSessionApi, inSessionUserStateApi, reportAnySessionApi, moderationApi, obvoDorHealing, authRepository, healingSessionPreferenceRepository, firebaseKeys, sessionId, otherUserType, channelName, token, userId, offline, callSessionType, isIncomingCall, scope);
  }
}
