/*
 * Builds UserPerformanceApiImpl objects for Dagger, handing each one a ConnectionRepository. The
 * provider is kept from construction and queried on every get, and each get constructs a fresh
 * UserPerformanceApiImpl; reuse of a single instance, if any, comes from whatever wraps this
 * factory. newInstance is the direct path that takes a ready repository.
 */
package com.obvodor.obvodor.performance.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPerformanceApiImpl_Factory implements Factory<UserPerformanceApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public UserPerformanceApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public UserPerformanceApiImpl get() {
    // The repository is fetched at call time, not at factory construction, so a provider that
    // builds lazily is not triggered until the first get.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static UserPerformanceApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new UserPerformanceApiImpl_Factory(connectionRepositoryProvider);
  }

  public static UserPerformanceApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new UserPerformanceApiImpl(connectionRepository);
  }
}
