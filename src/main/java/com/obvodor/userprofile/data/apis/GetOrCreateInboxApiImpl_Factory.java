/*
 * Produces GetOrCreateInboxApiImpl objects. The single stored provider is resolved inside get(),
 * and newInstance runs the constructor, so repeated get() calls give distinct instances built
 * around whatever repository the provider returns at that moment. create builds the factory from a
 * provider, and newInstance skips the provider for callers that hold a repository.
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
public final class GetOrCreateInboxApiImpl_Factory implements Factory<GetOrCreateInboxApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public GetOrCreateInboxApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    // The provider is stored without a null check, so a null provider only fails later, when get()
    // dereferences it.
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public GetOrCreateInboxApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static GetOrCreateInboxApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new GetOrCreateInboxApiImpl_Factory(connectionRepositoryProvider);
  }

  public static GetOrCreateInboxApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new GetOrCreateInboxApiImpl(connectionRepository);
  }
}
