/*
 * Supplies GetUserDataApiImpl instances. The factory holds one ConnectionRepository provider,
 * get() pulls a repository from it each time, and newInstance wraps that in a new
 * GetUserDataApiImpl. create and the public constructor are equivalent ways to build the factory,
 * and newInstance can be used on its own when a repository is already at hand.
 */
package com.obvodor.userprofile.data.apis;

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
public final class GetUserDataApiImpl_Factory implements Factory<GetUserDataApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public GetUserDataApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public GetUserDataApiImpl get() {
    // Nothing is cached here, so two get() calls return two separate objects.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static GetUserDataApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new GetUserDataApiImpl_Factory(connectionRepositoryProvider);
  }

  public static GetUserDataApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new GetUserDataApiImpl(connectionRepository);
  }
}
