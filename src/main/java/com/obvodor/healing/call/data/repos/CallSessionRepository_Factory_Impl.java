/*
 * Adapts CallSessionRepository_Factory to the CallSessionRepository.Factory interface. The
 * instance create() forwards its nine per-call values, in the same order, to the delegate's get(),
 * which adds the injected services. The static create() wraps a new adapter in an InstanceFactory,
 * so it can be handed out as a Provider that returns that same adapter on every request.
 */
package com.obvodor.healing.call.data.repos;

import com.obvodor.healing.call.data.enums.CallSessionType;
import com.obvodor.healing.healing.data.enums.InSessionUserType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class CallSessionRepository_Factory_Impl implements CallSessionRepository.Factory {
  private final CallSessionRepository_Factory delegateFactory;

  public CallSessionRepository_Factory_Impl(CallSessionRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallSessionRepository create(String sessionId, InSessionUserType otherUserType,
      String channelName, String token, String userId, boolean offline,
      CallSessionType callSessionType, boolean isIncomingCall, CoroutineScope scope) {
    return delegateFactory.get(sessionId, otherUserType, channelName, token, userId, offline, callSessionType, isIncomingCall, scope);
  }

  public static Provider<CallSessionRepository.Factory> create(
      CallSessionRepository_Factory delegateFactory) {
    return InstanceFactory.create(new CallSessionRepository_Factory_Impl(delegateFactory));
  }
}
