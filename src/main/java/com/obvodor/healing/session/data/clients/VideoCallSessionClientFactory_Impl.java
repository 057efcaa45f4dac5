/*
 * Implements VideoCallSessionClientFactory by forwarding create(sessionModel) to
 * VideoCallSessionClient_Factory.get, which builds a new client on each call. Both static methods
 * wrap one new instance in InstanceFactory, so that provider always returns the same instance. The
 * two methods differ only in returning the javax.inject or the dagger.internal Provider type.
 */
package com.obvodor.healing.session.data.clients;

import com.obvodor.healing.session.data.models.SessionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCallSessionClientFactory_Impl implements VideoCallSessionClientFactory {
  private final VideoCallSessionClient_Factory delegateFactory;

  public VideoCallSessionClientFactory_Impl(VideoCallSessionClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoCallSessionClient create(SessionModel sessionModel) {
    return delegateFactory.get(sessionModel);
  }

  public static javax.inject.Provider<VideoCallSessionClientFactory> create(
      VideoCallSessionClient_Factory delegateFactory) {
    return InstanceFactory.create(new VideoCallSessionClientFactory_Impl(delegateFactory));
  }

  public static Provider<VideoCallSessionClientFactory> createFactoryProvider(
      VideoCallSessionClient_Factory delegateFactory) {
    return InstanceFactory.create(new VideoCallSessionClientFactory_Impl(delegateFactory));
  }
}
