/*
 * Builds ListenerCareApiImpl objects from a Provider of ConnectionRepository. get() resolves the
 * provider and passes the result to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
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
public final class ListenerCareApiImpl_Factory implements Factory<ListenerCareApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ListenerCareApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ListenerCareApiImpl get() {
    // No instance is kept, so each get() asks the provider again and returns a new
    // ListenerCareApiImpl.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ListenerCareApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ListenerCareApiImpl_Factory(connectionRepositoryProvider);
  }

  // Lets a caller that already holds a ConnectionRepository build the object without any Provider.
  public static ListenerCareApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new ListenerCareApiImpl(connectionRepository);
  }
}
