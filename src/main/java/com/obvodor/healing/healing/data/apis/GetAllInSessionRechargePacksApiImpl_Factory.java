/*
 * Supplies GetAllInSessionRechargePacksApiImpl objects to Dagger. create() stores a provider of
 * ConnectionRepository, and each get() takes a repository from it and hands it to newInstance,
 * which calls the constructor.
 */
package com.obvodor.healing.healing.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllInSessionRechargePacksApiImpl_Factory implements Factory<GetAllInSessionRechargePacksApiImpl> {
  /**
   * Not resolved until get() runs, and the factory never keeps the repository it obtains.
   */
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public GetAllInSessionRechargePacksApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public GetAllInSessionRechargePacksApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static GetAllInSessionRechargePacksApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new GetAllInSessionRechargePacksApiImpl_Factory(connectionRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the object without a factory or
   * provider.
   */
  public static GetAllInSessionRechargePacksApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new GetAllInSessionRechargePacksApiImpl(connectionRepository);
  }
}
