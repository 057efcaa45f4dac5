/*
 * Builds ObvoDorContentRepository from seven dependencies. get() resolves each provider once and
 * forwards the results to newInstance, which calls the constructor with the same argument order.
 * The singleton scope named in the scope annotation is only metadata: this class keeps no
 * instance, so each get() here constructs a new repository. create and the constructor just store
 * the providers, so nothing is fetched until get().
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.FirebaseDataAccess;
import com.obvodor.firebase.data.FirebaseKeys;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.obvodor.home.data.cache.ObvoDorCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorContentRepository_Factory implements Factory<ObvoDorContentRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<FirebaseKeys> firebaseKeysProvider;

  private final Provider<ObvoDorCache> obvoDorCacheProvider;

  private final Provider<FirebaseDataAccess> firebaseDataAccessProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * The CoroutineScope supplied here becomes the repository's externalScope argument. This factory
   * neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public ObvoDorContentRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<FirebaseKeys> firebaseKeysProvider, Provider<ObvoDorCache> obvoDorCacheProvider,
      Provider<FirebaseDataAccess> firebaseDataAccessProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.firebaseKeysProvider = firebaseKeysProvider;
    this.obvoDorCacheProvider = obvoDorCacheProvider;
    this.firebaseDataAccessProvider = firebaseDataAccessProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ObvoDorContentRepository get() {
    // Each of the seven providers is called once per get(), left to right, starting with auth. All
    // seven parameter types are distinct, so a mismatched argument order fails to compile rather
    // than wiring in the wrong object.
    return newInstance(authRepositoryProvider.get(), firebaseReferenceProvider.get(), firebaseKeysProvider.get(), obvoDorCacheProvider.get(), firebaseDataAccessProvider.get(), paymentsRepositoryProvider.get(), externalScopeProvider.get());
  }

  public static ObvoDorContentRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<FirebaseKeys> firebaseKeysProvider, Provider<ObvoDorCache> obvoDorCacheProvider,
      Provider<FirebaseDataAccess> firebaseDataAccessProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    // The providers are only stored here. A provider that would fail is not noticed until the
    // first get().
    return new ObvoDorContentRepository_Factory(authRepositoryProvider, firebaseReferenceProvider, firebaseKeysProvider, obvoDorCacheProvider, firebaseDataAccessProvider, paymentsRepositoryProvider, externalScopeProvider);
  }

  public static ObvoDorContentRepository newInstance(AuthRepository authRepository,
      FirebaseReference firebaseReference, FirebaseKeys firebaseKeys,
      ObvoDorCache obvoDorCache, FirebaseDataAccess firebaseDataAccess,
      PaymentsRepository paymentsRepository, CoroutineScope externalScope) {
    return new ObvoDorContentRepository(authRepository, firebaseReference, firebaseKeys, obvoDorCache, firebaseDataAccess, paymentsRepository, externalScope);
  }
}
