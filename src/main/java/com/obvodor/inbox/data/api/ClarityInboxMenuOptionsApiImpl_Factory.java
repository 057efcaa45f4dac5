/*
 * Supplies ClarityInboxMenuOptionsApiImpl objects to Dagger from one ConnectionRepository
 * provider: create stores the provider, get resolves it each time it is called, and newInstance
 * runs the constructor with the result.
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
public final class ClarityInboxMenuOptionsApiImpl_Factory implements Factory<ClarityInboxMenuOptionsApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ClarityInboxMenuOptionsApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ClarityInboxMenuOptionsApiImpl get() {
    // No caching here, so two get calls give two distinct API objects, which may still share one
    // repository if that binding is scoped.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ClarityInboxMenuOptionsApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ClarityInboxMenuOptionsApiImpl_Factory(connectionRepositoryProvider);
  }

  // Lets code that holds a repository build the API object directly, without going through a
  // provider.
  public static ClarityInboxMenuOptionsApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new ClarityInboxMenuOptionsApiImpl(connectionRepository);
  }
}
