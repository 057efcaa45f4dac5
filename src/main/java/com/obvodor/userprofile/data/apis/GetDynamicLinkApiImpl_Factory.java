/*
 * Builds GetDynamicLinkApiImpl from a single ConnectionRepository provider. get() resolves the
 * provider on every call and hands the result to newInstance, so each call returns a fresh
 * instance. create wraps a provider in a new factory, and newInstance is the direct constructor
 * path for callers that already hold a repository.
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
public final class GetDynamicLinkApiImpl_Factory implements Factory<GetDynamicLinkApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public GetDynamicLinkApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public GetDynamicLinkApiImpl get() {
    // The provider is read on each call, so whether the repository is shared depends on how that
    // provider was built.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static GetDynamicLinkApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new GetDynamicLinkApiImpl_Factory(connectionRepositoryProvider);
  }

  public static GetDynamicLinkApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new GetDynamicLinkApiImpl(connectionRepository);
  }
}
