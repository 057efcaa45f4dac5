/*
 * Builds POTSCallApiImpl objects for dependency injection. The factory holds a provider of
 * ConnectionRepository, and each get() pulls a repository from that provider and hands it to
 * newInstance, which calls the constructor. create() only wraps a provider in a new factory, and
 * newInstance can be called directly when a repository is already at hand.
 */
package com.obvodor.healing.call.data.apis;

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
public final class POTSCallApiImpl_Factory implements Factory<POTSCallApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public POTSCallApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public POTSCallApiImpl get() {
    // The provider is asked on every call, so whether two instances share one repository depends
    // only on how that provider is scoped.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static POTSCallApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new POTSCallApiImpl_Factory(connectionRepositoryProvider);
  }

  public static POTSCallApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new POTSCallApiImpl(connectionRepository);
  }
}
