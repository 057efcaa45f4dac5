/*
 * Supplies GetThisUserInQueueDetailsApiImpl objects to Dagger, each built around a
 * ConnectionRepository taken from the stored Provider. create wraps the Provider, get() resolves
 * it and calls newInstance, and newInstance runs the constructor directly. Nothing is cached here,
 * so two get() calls give two separate objects.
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
public final class GetThisUserInQueueDetailsApiImpl_Factory implements Factory<GetThisUserInQueueDetailsApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public GetThisUserInQueueDetailsApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public GetThisUserInQueueDetailsApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static GetThisUserInQueueDetailsApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new GetThisUserInQueueDetailsApiImpl_Factory(connectionRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the object without going through a
   * Provider.
   */
  public static GetThisUserInQueueDetailsApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new GetThisUserInQueueDetailsApiImpl(connectionRepository);
  }
}
