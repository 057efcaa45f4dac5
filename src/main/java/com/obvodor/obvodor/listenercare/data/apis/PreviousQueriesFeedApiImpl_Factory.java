/*
 * Builds PreviousQueriesFeedApiImpl objects from a single Provider of ConnectionRepository. get()
 * resolves that provider and passes the repository to newInstance, which calls the constructor
 * directly. create is a static way to build the factory.
 */
package com.obvodor.obvodor.listenercare.data.apis;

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
public final class PreviousQueriesFeedApiImpl_Factory implements Factory<PreviousQueriesFeedApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public PreviousQueriesFeedApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public PreviousQueriesFeedApiImpl get() {
    // Nothing is cached, so two calls to get() give two distinct PreviousQueriesFeedApiImpl
    // objects, each with whatever the provider returns at that moment.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static PreviousQueriesFeedApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new PreviousQueriesFeedApiImpl_Factory(connectionRepositoryProvider);
  }

  public static PreviousQueriesFeedApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new PreviousQueriesFeedApiImpl(connectionRepository);
  }
}
