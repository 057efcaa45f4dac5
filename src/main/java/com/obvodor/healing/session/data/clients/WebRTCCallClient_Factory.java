/*
 * Builds WebRTCCallClient instances for Dagger assisted injection. Eight dependencies arrive as
 * javax.inject Providers when the factory is made, while the two database references, the session
 * model and four callbacks come from the caller on each get. get resolves every provider at call
 * time and passes the results, followed by the caller's values, to newInstance. newInstance calls
 * the WebRTCCallClient constructor with all fifteen values in that fixed order.
 * WebRTCCallClient_Factory_Impl wraps this class to serve the client's own Factory interface.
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
 * The qualifier metadata marks the Context dependency with Hilt's ApplicationContext qualifier, so
 * the context provider yields the application context rather than an Activity. The factory's only
 * state is its eight final providers, so one instance can serve any number of get calls.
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
public final class WebRTCCallClient_Factory {
  private final Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider;

  private final Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<NTSTokenApi> ntsTokenApiProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<CallAudioManagerClient> callAudioManagerClientProvider;

  // This provider supplies the Context tagged by the ApplicationContext qualifier on this class.
  // Each client therefore holds a context that outlives any single screen.
  private final Provider<Context> applicationContextProvider;

  private final Provider<HealingEventsApi> healingEventsApiProvider;

  public WebRTCCallClient_Factory(
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NTSTokenApi> ntsTokenApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<CallAudioManagerClient> callAudioManagerClientProvider,
      Provider<Context> applicationContextProvider,
      Provider<HealingEventsApi> healingEventsApiProvider) {
    this.firebaseShardedDatabaseReferenceProvider = firebaseShardedDatabaseReferenceProvider;
    this.callRecordingClientFactoryProvider = callRecordingClientFactoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.ntsTokenApiProvider = ntsTokenApiProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.callAudioManagerClientProvider = callAudioManagerClientProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.healingEventsApiProvider = healingEventsApiProvider;
  }

  // Each call asks every provider again, so an unscoped binding gives each client a fresh
  // dependency, while a scoped binding is shared between clients. The seven caller arguments are
  // passed on untouched, and nothing here checks them for null.
  public WebRTCCallClient get(DatabaseReference sessionRef, DatabaseReference callRef,
      SessionModel session, Function0<Unit> holdReleaseCallCallback,
      Function0<Unit> onCancelCallback,
      Function1<? super EndCause.Cancelled, Unit> onExitCancelledCallback,
      Function2<? super EndCause, ? super Map<String, ? extends Object>, Unit> liveSessionError) {
    // All arguments are positional. Any reordering here must be matched in newInstance and in the
    // WebRTCCallClient constructor. Because sessionRef and callRef are both DatabaseReference,
    // swapping them would still compile and would hand the client the wrong node.
    return newInstance(firebaseShardedDatabaseReferenceProvider.get(), callRecordingClientFactoryProvider.get(), obvoDorCrashlyticsProvider.get(), ntsTokenApiProvider.get(), externalCoroutineScopeProvider.get(), callAudioManagerClientProvider.get(), applicationContextProvider.get(), healingEventsApiProvider.get(), sessionRef, callRef, session, holdReleaseCallCallback, onCancelCallback, onExitCancelledCallback, liveSessionError);
  }

  // This method only stores the providers. None of them is resolved until get is called, so
  // building the factory creates no dependencies.
  public static WebRTCCallClient_Factory create(
      Provider<FirebaseShardedDatabaseReference> firebaseShardedDatabaseReferenceProvider,
      Provider<CallRecordingClient.Factory> callRecordingClientFactoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NTSTokenApi> ntsTokenApiProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<CallAudioManagerClient> callAudioManagerClientProvider,
      Provider<Context> applicationContextProvider,
      Provider<HealingEventsApi> healingEventsApiProvider) {
    return new WebRTCCallClient_Factory(firebaseShardedDatabaseReferenceProvider, callRecordingClientFactoryProvider, obvoDorCrashlyticsProvider, ntsTokenApiProvider, externalCoroutineScopeProvider, callAudioManagerClientProvider, applicationContextProvider, healingEventsApiProvider);
  }

  // This method is public and static, so a client can be built from values that are already in
  // hand, without any provider, for example in a test. It does no work beyond the constructor
  // call.
  public static WebRTCCallClient newInstance(
      FirebaseShardedDatabaseReference firebaseShardedDatabaseReference,
      CallRecordingClient.Factory callRecordingClientFactory, ObvoDorCrashlytics obvoDorCrashlytics,
      NTSTokenApi ntsTokenApi, CoroutineScope externalCoroutineScope,
      CallAudioManagerClient callAudioManagerClient, Context applicationContext,
      HealingEventsApi healingEventsApi, DatabaseReference sessionRef, DatabaseReference callRef,
      SessionModel session, Function0<Unit> holdReleaseCallCallback,
      Function0<Unit> onCancelCallback,
      Function1<? super EndCause.Cancelled, Unit> onExitCancelledCallback,
      Function2<? super EndCause, ? super Map<String, ? extends Object>, Unit> liveSessionError) {
    return new WebRTCCallClient(firebaseShardedDatabaseReference, callRecordingClientFactory, obvoDorCrashlytics, ntsTokenApi, externalCoroutineScope, callAudioManagerClient, applicationContext, healingEventsApi, sessionRef, callRef, session, holdReleaseCallCallback, onCancelCallback, onExitCancelledCallback, liveSessionError);
  }
}
