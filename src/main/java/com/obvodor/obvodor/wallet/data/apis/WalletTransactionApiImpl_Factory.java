/*
 * Supplies WalletTransactionApiImpl objects on demand: get asks the held provider for a
 * ConnectionRepository and passes it to newInstance, which calls the constructor, so each get call
 * yields a new WalletTransactionApiImpl.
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
public final class WalletTransactionApiImpl_Factory implements Factory<WalletTransactionApiImpl> {
  // Sole dependency; it is read at each get, never at construction, so creating this factory
  // resolves nothing.
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public WalletTransactionApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public WalletTransactionApiImpl get() {
    return newInstance(connectionRepositoryProvider.get());
  }

  public static WalletTransactionApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new WalletTransactionApiImpl_Factory(connectionRepositoryProvider);
  }

  // Static route that needs no factory instance and takes the repository directly.
  public static WalletTransactionApiImpl newInstance(
      ConnectionRepository connectionRepository) {
    return new WalletTransactionApiImpl(connectionRepository);
  }
}
