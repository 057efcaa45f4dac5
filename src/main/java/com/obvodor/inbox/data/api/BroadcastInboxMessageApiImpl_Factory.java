/*
 * Dagger factory for BroadcastInboxMessageApiImpl, whose only dependency is a
 * ConnectionRepository. The component builds it through create, which just stores the provider.
 * get then asks that provider for a repository and passes it to newInstance, the single place that
 * calls the constructor.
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
public final class BroadcastInboxMessageApiImpl_Factory implements Factory<BroadcastInboxMessageApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public BroadcastInboxMessageApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public BroadcastInboxMessageApiImpl get() {
    // Builds a new API object on every call; whether each also gets its own repository depends on
    // how that binding is scoped.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static BroadcastInboxMessageApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new BroadcastInboxMessageApiImpl_Factory(connectionRepositoryProvider);
  }

  public static BroadcastInboxMessageApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new BroadcastInboxMessageApiImpl(connectionRepository);
  }
}
