/*
 * Produces RemoveUserFromGivenHealerQueueApiImpl objects for Dagger from a ConnectionRepository
 * Provider. create and the constructor only store the Provider. get() resolves it and calls
 * newInstance, which invokes the constructor, so each get() gives a new object and any failure in
 * the Provider surfaces from get().
 */
package com.obvodor.obvodor.inqueuesession.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveUserFromGivenHealerQueueApiImpl_Factory implements Factory<RemoveUserFromGivenHealerQueueApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public RemoveUserFromGivenHealerQueueApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public RemoveUserFromGivenHealerQueueApiImpl get() {
    // If the Provider throws, no instance is built and the exception passes straight to the
    // caller.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static RemoveUserFromGivenHealerQueueApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new RemoveUserFromGivenHealerQueueApiImpl_Factory(connectionRepositoryProvider);
  }

  public static RemoveUserFromGivenHealerQueueApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new RemoveUserFromGivenHealerQueueApiImpl(connectionRepository);
  }
}
