/*
 * Supplies ChangeMyUpiIDApiImpl objects on demand: get asks the held provider for a
 * ConnectionRepository and passes it to newInstance, which calls the constructor. Each get call
 * therefore builds a new ChangeMyUpiIDApiImpl.
 */
package com.obvodor.obvodor.wallet.data.apis;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChangeMyUpiIDApiImpl_Factory implements Factory<ChangeMyUpiIDApiImpl> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  // The provider is stored, not called, so the repository is resolved at the first get and again
  // at each later one.
  public ChangeMyUpiIDApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ChangeMyUpiIDApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ChangeMyUpiIDApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ChangeMyUpiIDApiImpl_Factory(connectionRepositoryProvider);
  }

  public static ChangeMyUpiIDApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new ChangeMyUpiIDApiImpl(connectionRepository);
  }
}
