/*
 * Creates ChatMessageEventApiImpl for Dagger from a RealtimeEventEmitter and a
 * ConnectionRepository. The constructor stores both providers. get() takes one value from each,
 * emitter first, and hands them to newInstance, which calls the implementation's constructor.
 * create() builds the factory from providers, and newInstance serves callers that already have
 * both objects.
 */
package com.obvodor.healing.chat.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatMessageEventApiImpl_Factory implements Factory<ChatMessageEventApiImpl> {
  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ChatMessageEventApiImpl_Factory(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ChatMessageEventApiImpl get() {
    // Each call builds a new ChatMessageEventApiImpl. This class caches nothing, so any reuse of
    // one instance must come from scoping outside it.
    return newInstance(realtimeEventEmitterProvider.get(), connectionRepositoryProvider.get());
  }

  public static ChatMessageEventApiImpl_Factory create(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ChatMessageEventApiImpl_Factory(realtimeEventEmitterProvider, connectionRepositoryProvider);
  }

  public static ChatMessageEventApiImpl newInstance(
      RealtimeEventEmitter realtimeEventEmitter, ConnectionRepository connectionRepository) {
    return new ChatMessageEventApiImpl(realtimeEventEmitter, connectionRepository);
  }
}
