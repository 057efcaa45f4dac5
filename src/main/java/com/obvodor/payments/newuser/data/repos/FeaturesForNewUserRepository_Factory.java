/*
 * Builds FeaturesForNewUserRepository instances for dependency injection from three providers: the
 * user wallet repository, ObvoDorLocally and an external coroutine scope. get asks each provider
 * for a value on every call and passes the values to newInstance, which calls the constructor. The
 * Singleton scope metadata only records the scope; this factory keeps no instance of its own.
 */
package com.obvodor.payments.newuser.data.repos;

import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.payments.data.repos.UserWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeaturesForNewUserRepository_Factory implements Factory<FeaturesForNewUserRepository> {
  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public FeaturesForNewUserRepository_Factory(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  /**
   * Each call asks every provider again, so a fresh repository results unless the providers or the
   * component cache values.
   */
  @Override
  public FeaturesForNewUserRepository get() {
    // The arguments are passed in the constructor's order: wallet repository, ObvoDorLocally, then
    // coroutine scope.
    return newInstance(userWalletRepositoryProvider.get(), obvoDorLocallyProvider.get(), externalCoroutineScopeProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same three providers in the same
   * order.
   */
  public static FeaturesForNewUserRepository_Factory create(
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new FeaturesForNewUserRepository_Factory(userWalletRepositoryProvider, obvoDorLocallyProvider, externalCoroutineScopeProvider);
  }

  /**
   * Lets callers build the repository from values they already have, without going through
   * providers.
   */
  public static FeaturesForNewUserRepository newInstance(UserWalletRepository userWalletRepository,
      ObvoDorLocally obvoDorLocally, CoroutineScope externalCoroutineScope) {
    return new FeaturesForNewUserRepository(userWalletRepository, obvoDorLocally, externalCoroutineScope);
  }
}
