package com.obvodor.inbox.data.api;

import com.obvodor.connectivity.repos.ConnectionRepository;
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
public final class MessageActionApiImpl_Factory implements Factory<MessageActionApiImpl> {
  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public MessageActionApiImpl_Factory(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public MessageActionApiImpl get() {
    return newInstance(realtimeEventEmitterProvider.get(), connectionRepositoryProvider.get());
  }

  public static MessageActionApiImpl_Factory create(
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new MessageActionApiImpl_Factory(realtimeEventEmitterProvider, connectionRepositoryProvider);
  }

  public static MessageActionApiImpl newInstance(RealtimeEventEmitter realtimeEventEmitter,
      ConnectionRepository connectionRepository) {
    return new MessageActionApiImpl(realtimeEventEmitter, connectionRepository);
  }
}
