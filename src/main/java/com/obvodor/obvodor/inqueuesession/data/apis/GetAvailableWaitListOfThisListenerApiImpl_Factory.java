/*
 * Builds GetAvailableWaitListOfThisListenerApiImpl objects for Dagger from a ConnectionRepository
 * supplier. get() takes a repository from the stored Provider and hands it to newInstance, which
 * calls the constructor, while create only wraps a Provider in a new factory. Nothing is cached
 * here, so every get() call yields a fresh object.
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
public final class GetAvailableWaitListOfThisListenerApiImpl_Factory implements Factory<GetAvailableWaitListOfThisListenerApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public GetAvailableWaitListOfThisListenerApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public GetAvailableWaitListOfThisListenerApiImpl get() {
    // The repository is fetched anew on each call. Whether it is the same object each time depends
    // on the Provider passed to the constructor.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static GetAvailableWaitListOfThisListenerApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new GetAvailableWaitListOfThisListenerApiImpl_Factory(connectionRepositoryProvider);
  }

  public static GetAvailableWaitListOfThisListenerApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new GetAvailableWaitListOfThisListenerApiImpl(connectionRepository);
  }
}
