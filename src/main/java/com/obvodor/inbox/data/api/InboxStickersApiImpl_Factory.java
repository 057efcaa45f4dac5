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
public final class InboxStickersApiImpl_Factory implements Factory<InboxStickersApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public InboxStickersApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public InboxStickersApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static InboxStickersApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new InboxStickersApiImpl_Factory(connectionRepositoryProvider);
  }

  public static InboxStickersApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new InboxStickersApiImpl(connectionRepository);
  }
}
