/*
 * Dagger factory for ObvoDorDataRepository, whose binding carries javax.inject.Singleton scope
 * metadata. It stores providers for a ConnectionRepository, a FirebaseReference and an
 * ObvoDorLocally. get() resolves all three in that order and passes them to newInstance, which
 * calls the constructor. create() and the public constructor only store providers, so building the
 * factory triggers no lookups.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObvoDorDataRepository_Factory implements Factory<ObvoDorDataRepository> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public ObvoDorDataRepository_Factory(Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public ObvoDorDataRepository get() {
    // Each get() asks every provider again and builds a new repository; the factory keeps no
    // reference to what it returns.
    return newInstance(connectionRepositoryProvider.get(), firebaseReferenceProvider.get(), obvoDorLocallyProvider.get());
  }

  public static ObvoDorDataRepository_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new ObvoDorDataRepository_Factory(connectionRepositoryProvider, firebaseReferenceProvider, obvoDorLocallyProvider);
  }

  // Usable without providers when all three dependencies are already built.
  public static ObvoDorDataRepository newInstance(ConnectionRepository connectionRepository,
      FirebaseReference firebaseReference, ObvoDorLocally obvoDorLocally) {
    return new ObvoDorDataRepository(connectionRepository, firebaseReference, obvoDorLocally);
  }
}
