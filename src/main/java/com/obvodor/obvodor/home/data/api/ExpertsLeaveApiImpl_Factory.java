/*
 * Builds ExpertsLeaveApiImpl objects for Dagger from one ConnectionRepository provider. get()
 * resolves that provider at call time and hands the result to newInstance. Because the scope
 * metadata is empty, each get() call constructs a new instance.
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
public final class ExpertsLeaveApiImpl_Factory implements Factory<ExpertsLeaveApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  /**
   * The provider is stored without being called, so resolution waits for get().
   */
  public ExpertsLeaveApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ExpertsLeaveApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ExpertsLeaveApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ExpertsLeaveApiImpl_Factory(connectionRepositoryProvider);
  }

  /**
   * This builds from an already-resolved repository and bypasses the provider.
   */
  public static ExpertsLeaveApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new ExpertsLeaveApiImpl(connectionRepository);
  }
}
