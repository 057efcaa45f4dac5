/*
 * Builds ChangeChargeRateApiImpl objects for Dagger, and their only dependency is a
 * ConnectionRepository. get() asks the stored provider for that repository at call time and passes
 * it to newInstance. The scope metadata is empty, so each get() returns a new instance.
 */
package com.obvodor.obvodor.home.data.api;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeChargeRateApiImpl_Factory implements Factory<ChangeChargeRateApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  /**
   * The provider is stored without being called, so the repository is not resolved until get().
   */
  public ChangeChargeRateApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ChangeChargeRateApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ChangeChargeRateApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ChangeChargeRateApiImpl_Factory(connectionRepositoryProvider);
  }

  /**
   * This builds directly from a repository the caller already holds, with no provider involved.
   */
  public static ChangeChargeRateApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new ChangeChargeRateApiImpl(connectionRepository);
  }
}
