/*
 * Builds WebRTCVideoCallClient instances for Dagger assisted injection. Nine dependencies are held
 * as javax.inject Providers, and the caller supplies the two database references, the session
 * model and four callbacks on each get. get resolves all nine providers at call time, then hands
 * them and the caller's seven values to newInstance, which forwards all sixteen to the
 * WebRTCVideoCallClient constructor. The class has no mutable state, so one instance can build any
 * number of clients. WebRTCVideoCallClient_Factory_Impl wraps it to satisfy the client's Factory
 * interface.
 */
package com.obvodor.healing.session.data.clients;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference;
import com.obvodor.healing.call.data.audio.CallRecordingClient;
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi;
import com.obvodor.healing.healing.data.apis.HealingEventsApi;
import com.obvodor.healing.healing.data.objects.EndCause;
import com.obvodor.healing.session.data.models.SessionModel;
import com.obvodor.healing.videocall.data.clients.ObvoDorVideoCapturer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Same shape as WebRTCCallClient_Factory plus a ObvoDorVideoCapturer dependency; injected providers
 * first, caller arguments after.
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
public final class WebRTCVideoCallClient_Factory {
  // Each provider field is read only in get, never at construction, so a dependency that is
  // expensive to build costs nothing until a client is requested.
  private final Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider;

  private final Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<NTSTokenApi> ntsTokenApiProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<CallAudioManagerClient> callAudioManagerClientProvider;

  // Resolved anew on each get, so whether clients share a capturer depends on how
  // ObvoDorVideoCapturer is scoped.
  private final Provider<ObvoDorVideoCapturer> obvoDorVideoCapturerProvider;

  // Because of the ApplicationContext qualifier on this class, this provider yields the
  // application context, not an Activity, for every client built here.
  private final Provider<Context> applicationContextProvider;

  private final Provider<HealingEventsApi> healingEventsApiProvider;

  public WebRTCVideoCallClient_Factory(
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NTSTokenApi> ntsTokenApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<CallAudioManagerClient> callAudioManagerClientProvider,
      Provider<ObvoDorVideoCapturer> obvoDorVideoCapturerProvider,
      Provider<Context> applicationContextProvider,
      Provider<HealingEventsApi> healingEventsApiProvider) {
    this.firebaseShardedDatabaseReferenceProvider = firebaseShardedDatabaseReferenceProvider;
    this.callRecordingClientFactoryProvider = callRecordingClientFactoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.ntsTokenApiProvider = ntsTokenApiProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.callAudioManagerClientProvider = callAudioManagerClientProvider;
    this.obvoDorVideoCapturerProvider = obvoDorVideoCapturerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.healingEventsApiProvider = healingEventsApiProvider;
  }

  // Every call re-resolves all nine providers, so unscoped dependencies differ per client while
  // scoped ones are shared. The caller's arguments, including a null callback, are passed through
  // without any check.
  public WebRTCVideoCallClient get(DatabaseReference sessionRef, DatabaseReference callRef,
      SessionModel session, Function0<Unit> holdReleaseCallCallback,
      Function0<Unit> onCancelCallback,
      Function1<? super EndCause.Cancelled, Unit> onExitCancelledCallback,
      Function2<? super EndCause, ? super Map<String, ? extends Object>, Unit> liveSessionError) {
    // The capturer goes seventh, between callAudioManagerClient and applicationContext.
    // newInstance and the WebRTCVideoCallClient constructor use the same positions. Since
    // sessionRef and callRef share a type, swapping them would compile and would give the client
    // the wrong reference.
    return newInstance(firebaseShardedDatabaseReferenceProvider.get(), callRecordingClientFactoryProvider.get(), obvoDorCrashlyticsProvider.get(), ntsTokenApiProvider.get(), externalCoroutineScopeProvider.get(), callAudioManagerClientProvider.get(), obvoDorVideoCapturerProvider.get(), applicationContextProvider.get(), healingEventsApiProvider.get(), sessionRef, callRef, session, holdReleaseCallCallback, onCancelCallback, onExitCancelledCallback, liveSessionError);
  }

  // Stores the nine providers and resolves none of them. Creating the factory therefore triggers
  // no dependency construction.
  public static WebRTCVideoCallClient_Factory create(
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NTSTokenApi> ntsTokenApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<CallAudioManagerClient> callAudioManagerClientProvider,
      Provider<ObvoDorVideoCapturer> obvoDorVideoCapturerProvider,
      Provider<Context> applicationContextProvider,
      Provider<HealingEventsApi> healingEventsApiProvider) {
    return new WebRTCVideoCallClient_Factory(firebaseShardedDatabaseReferenceProvider, callRecordingClientFactoryProvider, obvoDorCrashlyticsProvider, ntsTokenApiProvider, externalCoroutineScopeProvider, callAudioManagerClientProvider, obvoDorVideoCapturerProvider, applicationContextProvider, healingEventsApiProvider);
  }

  // Public and static, so a client can be built directly from ready-made values, bypassing every
  // provider. It only forwards to the constructor.
  public static WebRTCVideoCallClient newInstance(
      FirebaseShardedDatabaseReference firebaseShardedDatabaseReference,
      CallRecordingClient.Factory callRecordingClientFactory, ObvoDorCrashlytics obvoDorCrashlytics,
      NTSTokenApi ntsTokenApi, CoroutineScope externalCoroutineScope,
      CallAudioManagerClient callAudioManagerClient, ObvoDorVideoCapturer obvoDorVideoCapturer,
      Context applicationContext, HealingEventsApi healingEventsApi, DatabaseReference sessionRef,
      DatabaseReference callRef, SessionModel session, Function0<Unit> holdReleaseCallCallback,
      Function0<Unit> onCancelCallback,
      Function1<? super EndCause.Cancelled, Unit> onExitCancelledCallback,
      Function2<? super EndCause, ? super Map<String, ? extends Object>, Unit> liveSessionError) {
    return new WebRTCVideoCallClient(firebaseShardedDatabaseReference, callRecordingClientFactory, obvoDorCrashlytics, ntsTokenApi, externalCoroutineScope, callAudioManagerClient, obvoDorVideoCapturer, applicationContext, healingEventsApi, sessionRef, callRef, session, holdReleaseCallCallback, onCancelCallback, onExitCancelledCallback, liveSessionError);
  }
}
