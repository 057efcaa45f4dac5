/*
 * Implements WebRTCCallClient.Factory by forwarding each create call to a wrapped
 * WebRTCCallClient_Factory, with its seven arguments unchanged and in the same order; the delegate
 * adds the injected dependencies. The two static methods wrap a new instance in Dagger's
 * InstanceFactory, so the graph hands out the same Factory object on every request.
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
public final class WebRTCCallClient_Factory_Impl implements WebRTCCallClient.Factory {
  private final WebRTCCallClient_Factory delegateFactory;

  public WebRTCCallClient_Factory_Impl(WebRTCCallClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call yields a new client, because the delegate's get always ends in a constructor call.
  // This class keeps no state besides the delegate.
  @Override
  public WebRTCCallClient create(DatabaseReference sessionRef, DatabaseReference callRef,
      SessionModel session, Function0<Unit> holdReleaseCallCallback,
      Function0<Unit> onCancelCallback,
      Function1<? super EndCause.Cancelled, Unit> onExitCancelledCallback,
      Function2<? super EndCause, ? super Map<String, ? extends Object>, Unit> liveSessionError) {
    return delegateFactory.get(sessionRef, callRef, session, holdReleaseCallCallback, onCancelCallback, onExitCancelledCallback, liveSessionError);
  }

  // Gives the same result as createFactoryProvider, but typed as a javax.inject.Provider. Each
  // call wraps a new Impl, and the returned provider then keeps returning that one Impl.
  public static javax.inject.Provider<WebRTCCallClient.Factory> create(WebRTCCallClient_Factory delegateFactory) {
    return InstanceFactory.create(new WebRTCCallClient_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WebRTCCallClient.Factory> createFactoryProvider(
      WebRTCCallClient_Factory delegateFactory) {
    return InstanceFactory.create(new WebRTCCallClient_Factory_Impl(delegateFactory));
  }
}
