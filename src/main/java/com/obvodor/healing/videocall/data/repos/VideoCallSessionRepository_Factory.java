/*
 * Builds VideoCallSessionRepository objects that need fifteen container-supplied dependencies plus
 * nine per-session values known only at call time. The constructor stores one Provider for each
 * dependency. get asks every provider for a value once per call and adds the caller's session
 * values. newInstance then passes all twenty-four arguments to the repository constructor. The
 * class does not implement Dagger's Factory interface, because the session values cannot come from
 * the graph; VideoCallSessionRepository_Factory_Impl wraps it to expose the per-session create
 * call. The class-level qualifier metadata records that the Context binding carries Hilt's
 * ApplicationContext qualifier.
 */
package com.obvodor.healing.videocall.data.repos;

import android.content.Context;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.FirebaseKeys;
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference;
import com.obvodor.healing.call.data.audio.CallAudioManager;
import com.obvodor.healing.call.data.audio.CallRecordingClient;
import com.obvodor.healing.call.data.rtc.NTSTokenAsyncTask;
import com.obvodor.healing.chat.data.apis.ModerationApi;
import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi;
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi;
import com.obvodor.healing.healing.data.enums.InSessionUserType;
import com.obvodor.healing.healing.data.repositories.HealingSessionPreferenceRepository;
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi;
import com.obvodor.healing.videocall.data.models.VideoCallSessionType;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoCallSessionRepository_Factory {
  /**
   * Bound under Hilt's ApplicationContext qualifier, so this yields the application Context, not
   * an Activity's.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider;

  private final Provider<InSessionUserStateApi> inSessionUserStateApiProvider;

  private final Provider<ReportAnySessionApi> reportAnySessionApiProvider;

  private final Provider<ModerationApi> moderationApiProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider;

  private final Provider<CallAudioManager> callAudioManagerProvider;

  private final Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider;

  /**
   * Provides a factory, not a CallRecordingClient, so the repository receives the factory object
   * itself.
   */
  private final Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider;

  /**
   * Same pattern as the recording factory: the repository gets an NTSTokenAsyncTask.Factory, not a
   * task instance.
   */
  private final Provider<NTSTokenAsyncTask.Factory> ntsTokenAsyncTaskFactoryProvider;

  private final Provider<FirebaseKeys> firebaseKeysProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building this factory creates
   * no dependency. The parameter order must match create and the field list.
   */
  public VideoCallSessionRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider,
      Provider<CallAudioManager> callAudioManagerProvider,
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<NTSTokenAsyncTask.Factory> ntsTokenAsyncTaskFactoryProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.otherUserDetailsOfThisSessionApiProvider = otherUserDetailsOfThisSessionApiProvider;
    this.inSessionUserStateApiProvider = inSessionUserStateApiProvider;
    this.reportAnySessionApiProvider = reportAnySessionApiProvider;
    this.moderationApiProvider = moderationApiProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.healingSessionPreferenceRepositoryProvider = healingSessionPreferenceRepositoryProvider;
    this.callAudioManagerProvider = callAudioManagerProvider;
    this.firebaseShardedDatabaseReferenceProvider = firebaseShardedDatabaseReferenceProvider;
    this.callRecordingClientFactoryProvider = callRecordingClientFactoryProvider;
    this.ntsTokenAsyncTaskFactoryProvider = ntsTokenAsyncTaskFactoryProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
  }

  /**
   * Each call asks all fifteen providers for a value in field order, then adds the nine session
   * arguments unchanged. Example: get("s1", type, "u2", "ch", "t", true, kind, false, scope)
   * builds a repository whose sixteenth argument is sessionId "s1" and whose twenty-third is
   * isReconnect false. Two calls with identical session values still produce two distinct
   * repositories, because newInstance always uses new.
   */
  public VideoCallSessionRepository get(String sessionId, InSessionUserType userType,
      String otherUserId, String channelName, String token, boolean isInitiator,
      VideoCallSessionType sessionType, boolean isReconnect, CoroutineScope coroutineScope) {
    // Arguments are matched by position. isInitiator and isReconnect share a type, and so do
    // sessionId, otherUserId, channelName and token. Swapping any two of them would still compile
    // but would give the repository the wrong value.
    return newInstance(applicationContextProvider.get(), otherUserDetailsOfThisSessionApiProvider.get(), inSessionUserStateApiProvider.get(), reportAnySessionApiProvider.get(), moderationApiProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorHealingProvider.get(), authRepositoryProvider.get(), healingSessionPreferenceRepositoryProvider.get(), callAudioManagerProvider.get(), firebaseShardedDatabaseReferenceProvider.get(), callRecordingClientFactoryProvider.get(), ntsTokenAsyncTaskFactoryProvider.get(), firebaseKeysProvider.get(), sessionId, userType, otherUserId, channelName, token, isInitiator, sessionType, isReconnect, coroutineScope);
  }

  /**
   * Static way to build the factory from providers. It does the same as the constructor and, like
   * it, asks no provider for a value.
   */
  public static VideoCallSessionRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OtherUserDetailsOfThisSessionApi> otherUserDetailsOfThisSessionApiProvider,
      Provider<InSessionUserStateApi> inSessionUserStateApiProvider,
      Provider<ReportAnySessionApi> reportAnySessionApiProvider,
      Provider<ModerationApi> moderationApiProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HealingSessionPreferenceRepository> healingSessionPreferenceRepositoryProvider,
      Provider<CallAudioManager> callAudioManagerProvider,
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<NTSTokenAsyncTask.Factory> ntsTokenAsyncTaskFactoryProvider,
      Provider<FirebaseKeys> firebaseKeysProvider) {
    return new VideoCallSessionRepository_Factory(applicationContextProvider, otherUserDetailsOfThisSessionApiProvider, inSessionUserStateApiProvider, reportAnySessionApiProvider, moderationApiProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorHealingProvider, authRepositoryProvider, healingSessionPreferenceRepositoryProvider, callAudioManagerProvider, firebaseShardedDatabaseReferenceProvider, callRecordingClientFactoryProvider, ntsTokenAsyncTaskFactoryProvider, firebaseKeysProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, so a repository can be built without the
   * container. It performs no checks and passes any null straight on to the repository
   * constructor.
   */
  public static VideoCallSessionRepository newInstance(Context applicationContext,
      OtherUserDetailsOfThisSessionApi otherUserDetailsOfThisSessionApi,
      InSessionUserStateApi inSessionUserStateApi, ReportAnySessionApi reportAnySessionApi,
      ModerationApi moderationApi, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, ObvoDorHealing obvoDorHealing,
      AuthRepository authRepository, HealingSessionPreferenceRepository healingSessionPreferenceRepository,
      CallAudioManager callAudioManager,
      FirebaseShardedDatabaseReference firebaseShardedDatabaseReference,
      CallRecordingClient.Factory callRecordingClientFactory,
      NTSTokenAsyncTask.Factory ntsTokenAsyncTaskFactory, FirebaseKeys firebaseKeys,
      String sessionId, InSessionUserType userType, String otherUserId, String channelName,
      String token, boolean isInitiator, VideoCallSessionType sessionType, boolean isReconnect,
      CoroutineScope coroutineScope) {
    // The twenty-four arguments follow the repository constructor's parameter order, with
    // dependencies first and session values last.
    return new VideoCallSessionRepository(applicationContext, otherUserDetailsOfThisSessionApi, inSessionUserStateApi, reportAnySessionApi, moderationApi, obvoDorAnalytics, obvoDorCrashlytics, obvoDorHealing, authRepository, healingSessionPreferenceRepository, callAudioManager, firebaseShardedDatabaseReference, callRecordingClientFactory, ntsTokenAsyncTaskFactory, firebaseKeys, sessionId, userType, otherUserId, channelName, token, isInitiator, sessionType, isReconnect, coroutineScope);
  }
}
