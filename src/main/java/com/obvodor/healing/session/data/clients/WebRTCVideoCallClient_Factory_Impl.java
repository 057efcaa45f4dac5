/*
 * Implements WebRTCVideoCallClient.Factory by forwarding each create call to a wrapped
 * WebRTCVideoCallClient_Factory, which supplies the injected dependencies; the seven caller
 * arguments pass through in order. The static helpers wrap a fresh Impl in Dagger's
 * InstanceFactory, so a graph using either one receives the same Factory object each time it asks.
 */
package com.obvodor.healing.session.data.clients;

import com.google.firebase.database.DatabaseReference;
import com.obvodor.healing.healing.data.objects.EndCause;
import com.obvodor.healing.session.data.models.SessionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebRTCVideoCallClient_Factory_Impl implements WebRTCVideoCallClient.Factory {
  private final WebRTCVideoCallClient_Factory delegateFactory;

  public WebRTCVideoCallClient_Factory_Impl(WebRTCVideoCallClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // A new client comes back on each call, since the delegate's get always constructs one. This
  // wrapper adds no checks and holds no state besides the delegate.
  @Override
  public WebRTCVideoCallClient create(DatabaseReference sessionRef, DatabaseReference callRef,
      SessionModel session, Function0<Unit> holdReleaseCallCallback,
      Function0<Unit> onCancelCallback,
      Function1<? super EndCause.Cancelled, Unit> onExitCancelledCallback,
      Function2<? super EndCause, ? super Map<String, ? extends Object>, Unit> liveSessionError) {
    return delegateFactory.get(sessionRef, callRef, session, holdReleaseCallCallback, onCancelCallback, onExitCancelledCallback, liveSessionError);
  }

  // Matches createFactoryProvider but returns a javax.inject.Provider. Each call creates a new
  // Impl, and the InstanceFactory returned then always yields that single Impl.
  public static javax.inject.Provider<WebRTCVideoCallClient.Factory> create(
      WebRTCVideoCallClient_Factory delegateFactory) {
    return InstanceFactory.create(new WebRTCVideoCallClient_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WebRTCVideoCallClient.Factory> createFactoryProvider(
      WebRTCVideoCallClient_Factory delegateFactory) {
    return InstanceFactory.create(new WebRTCVideoCallClient_Factory_Impl(delegateFactory));
  }
}
