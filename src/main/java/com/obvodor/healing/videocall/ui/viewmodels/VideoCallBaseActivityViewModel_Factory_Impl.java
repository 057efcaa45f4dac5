/*
 * Adapts the assisted factory to the VideoCallBaseActivityViewModel.Factory interface that callers
 * ask for: create forwards the session id and intent model to the delegate's get, which resolves
 * the other dependencies.
 */
package com.obvodor.healing.videocall.ui.viewmodels;

import com.obvodor.healing.videocall.ui.activity.VideoCallSessionActivityIntentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCallBaseActivityViewModel_Factory_Impl implements VideoCallBaseActivityViewModel.Factory {
  private final VideoCallBaseActivityViewModel_Factory delegateFactory;

  public VideoCallBaseActivityViewModel_Factory_Impl(VideoCallBaseActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoCallBaseActivityViewModel create(String sessionId,
      VideoCallSessionActivityIntentModel intentModel) {
    return delegateFactory.get(sessionId, intentModel);
  }

  // Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
  // that same adapter.
  public static Provider<VideoCallBaseActivityViewModel.Factory> create(
      VideoCallBaseActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoCallBaseActivityViewModel_Factory_Impl(delegateFactory));
  }
}
