/*
 * Dagger factory that makes InboxMessageActionApiImpl from a single ConnectionRepository. The
 * provider is kept from create; on each get it is queried and its result is handed to newInstance,
 * which calls the constructor.
 */
package com.obvodor.inbox.data.api;

import com.obvodor.connectivity.repos.ConnectionRepository;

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
public final class InboxMessageActionApiImpl_Factory implements Factory<InboxMessageActionApiImpl> {
  // Not queried until get, so constructing this factory does not yet create a repository.
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public InboxMessageActionApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public InboxMessageActionApiImpl get() {
    // Returns a new API object per call; nothing is cached in this class.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static InboxMessageActionApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new InboxMessageActionApiImpl_Factory(connectionRepositoryProvider);
  }

  public static InboxMessageActionApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new InboxMessageActionApiImpl(connectionRepository);
  }
}
