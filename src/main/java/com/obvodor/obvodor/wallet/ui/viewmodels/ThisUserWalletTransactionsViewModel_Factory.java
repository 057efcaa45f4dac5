/*
 * Builds ThisUserWalletTransactionsViewModel from four dependencies: the transactions feed
 * repository, the user wallet repository, the auth repository and the realtime event emitter. One
 * Provider is kept per dependency. get() pulls a value from each provider in constructor order and
 * hands the values to newInstance, which invokes the constructor. create() wraps four providers
 * into a factory, and newInstance serves callers that already hold resolved dependencies.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.RealtimeEventEmitter;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.obvodor.wallet.data.repos.WalletTransactionsFeedRepository;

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
    "cast"
})
public final class ThisUserWalletTransactionsViewModel_Factory implements Factory<ThisUserWalletTransactionsViewModel> {
  // Kept as providers, so dependencies are looked up on each get() call rather than when the
  // factory is built. Their lifetime follows each binding's own scope.
  private final Provider<WalletTransactionsFeedRepository> walletTransactionsFeedRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RealtimeEventEmitter> realtimeEventEmitterProvider;

  public ThisUserWalletTransactionsViewModel_Factory(
      Provider<WalletTransactionsFeedRepository> walletTransactionsFeedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider) {
    this.walletTransactionsFeedRepositoryProvider = walletTransactionsFeedRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.realtimeEventEmitterProvider = realtimeEventEmitterProvider;
  }

  @Override
  public ThisUserWalletTransactionsViewModel get() {
    // Every call constructs a separate view model. All four provider reads finish before the
    // constructor runs, so an exception from any provider stops construction.
    return newInstance(walletTransactionsFeedRepositoryProvider.get(), userWalletRepositoryProvider.get(), authRepositoryProvider.get(), realtimeEventEmitterProvider.get());
  }

  public static ThisUserWalletTransactionsViewModel_Factory create(
      Provider<WalletTransactionsFeedRepository> walletTransactionsFeedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RealtimeEventEmitter> realtimeEventEmitterProvider) {
    return new ThisUserWalletTransactionsViewModel_Factory(walletTransactionsFeedRepositoryProvider, userWalletRepositoryProvider, authRepositoryProvider, realtimeEventEmitterProvider);
  }

  // Does no dependency lookup itself; it passes the four arguments to the constructor in the same
  // order.
  public static ThisUserWalletTransactionsViewModel newInstance(
      WalletTransactionsFeedRepository walletTransactionsFeedRepository,
      UserWalletRepository userWalletRepository, AuthRepository authRepository,
      RealtimeEventEmitter realtimeEventEmitter) {
    return new ThisUserWalletTransactionsViewModel(walletTransactionsFeedRepository, userWalletRepository, authRepository, realtimeEventEmitter);
  }
}
