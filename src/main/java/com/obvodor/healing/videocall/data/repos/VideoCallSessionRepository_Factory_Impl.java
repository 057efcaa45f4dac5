/*
 * Implements VideoCallSessionRepository.Factory by forwarding each create call, with its nine
 * session arguments in the same order, to the wrapped VideoCallSessionRepository_Factory, which
 * adds the container-supplied dependencies.
 */
package com.obvodor.healing.videocall.data.repos;

import com.obvodor.healing.healing.data.enums.InSessionUserType;
import com.obvodor.healing.videocall.data.models.VideoCallSessionType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class VideoCallSessionRepository_Factory_Impl implements VideoCallSessionRepository.Factory {
  private final VideoCallSessionRepository_Factory delegateFactory;

  public VideoCallSessionRepository_Factory_Impl(
      VideoCallSessionRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoCallSessionRepository create(String sessionId, InSessionUserType userType,
      String otherUserId, String channelName, String token, boolean isInitiator,
      VideoCallSessionType sessionType, boolean isReconnect, CoroutineScope coroutineScope) {
    // Nothing is changed or checked here; the delegate's get asks its providers for values again
    // for each new repository.
    return delegateFactory.get(sessionId, userType, otherUserId, channelName, token, isInitiator, sessionType, isReconnect, coroutineScope);
  }

  public static Provider<VideoCallSessionRepository.Factory> create(
      VideoCallSessionRepository_Factory delegateFactory) {
    // InstanceFactory returns this one Impl object on every get, so every injection site shares
    // the same assisted factory around the same delegate.
    return InstanceFactory.create(new VideoCallSessionRepository_Factory_Impl(delegateFactory));
  }
}
