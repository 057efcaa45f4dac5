/*
 * Builds JoinPrimeApiImpl objects from a ConnectionRepository. The factory keeps a provider for
 * the repository, resolves it on each get(), and passes the result to newInstance(), which calls
 * the JoinPrimeApiImpl constructor.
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
    "KotlinInternalInJava"
})
public final class JoinPrimeApiImpl_Factory implements Factory<JoinPrimeApiImpl> {
  // Holding the provider defers fetching the repository until get() is called.
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public JoinPrimeApiImpl_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public JoinPrimeApiImpl get() {
    // A new JoinPrimeApiImpl is made on each call. Whether those objects share one repository
    // depends on how the provider is bound.
    return newInstance(connectionRepositoryProvider.get());
  }

  // Same as the public constructor.
  public static JoinPrimeApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new JoinPrimeApiImpl_Factory(connectionRepositoryProvider);
  }

  public static JoinPrimeApiImpl newInstance(ConnectionRepository connectionRepository) {
    return new JoinPrimeApiImpl(connectionRepository);
  }
}
