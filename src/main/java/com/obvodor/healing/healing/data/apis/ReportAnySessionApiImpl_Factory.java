/*
 * Creates ReportAnySessionApiImpl instances for Dagger from a ConnectionRepository provider. The
 * provider lookup waits until get() is called, and the object is then constructed through the
 * static newInstance.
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
public final class ReportAnySessionApiImpl_Factory implements Factory<ReportAnySessionApiImpl> {
  /**
   * Final and set once in the constructor, so one factory always reads from the same provider.
   */
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ReportAnySessionApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ReportAnySessionApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ReportAnySessionApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ReportAnySessionApiImpl_Factory(connectionRepositoryProvider);
  }

  /**
   * The direct construction path that get() also uses; it takes an already resolved repository
   * rather than a provider.
   */
  public static ReportAnySessionApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new ReportAnySessionApiImpl(connectionRepository);
  }
}
