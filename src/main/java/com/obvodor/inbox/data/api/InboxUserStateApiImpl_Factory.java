package com.obvodor.inbox.data.api;

import com.obvodor.connectivity.repos.RealtimeEventEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxUserStateApiImpl_Factory implements Factory<InboxUserStateApiImpl> {
  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  public InboxUserStateApiImpl_Factory(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider) {
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
  }

  @Override
  public InboxUserStateApiImpl get() {
    return newInstance(realtimeEventEmitterProvider.get());
  }

  public static InboxUserStateApiImpl_Factory create(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider) {
    return new InboxUserStateApiImpl_Factory(realtimeEventEmitterProvider);
  }

  public static InboxUserStateApiImpl newInstance(RealtimeEventEmitter realtimeEventEmitter) {
    return new InboxUserStateApiImpl(realtimeEventEmitter);
  }
}
