/*
 * Builds ClarityPassesApiImpl instances under Dagger's Factory contract. The constructor keeps a
 * Provider for ConnectionRepository, and each get call asks that provider for a repository and
 * hands it to newInstance.
 */
package com.obvodor.payments.passes.data.apis;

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
    "rawtypes"
})
public final class ClarityPassesApiImpl_Factory implements Factory<ClarityPassesApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ClarityPassesApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ClarityPassesApiImpl get() {
    // A new ClarityPassesApiImpl is constructed on every call, and the repository is fetched from
    // the provider at that moment rather than when the factory is created.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ClarityPassesApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ClarityPassesApiImpl_Factory(connectionRepositoryProvider);
  }

  public static ClarityPassesApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new ClarityPassesApiImpl(connectionRepository);
  }
}
