package com.obvodor.inbox.data.api;

import com.obvodor.connectivity.repos.ConnectionRepository;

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
public final class PreviouslyContactedFeedApiImpl_Factory implements Factory<PreviouslyContactedFeedApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public PreviouslyContactedFeedApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public PreviouslyContactedFeedApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static PreviouslyContactedFeedApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new PreviouslyContactedFeedApiImpl_Factory(connectionRepositoryProvider);
  }

  public static PreviouslyContactedFeedApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new PreviouslyContactedFeedApiImpl(connectionRepository);
  }
}
