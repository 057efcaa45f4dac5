/*
 * Builds SubscriptionRepository objects for Dagger from five providers: the auth repository, the
 * subscription API, the payments repository, the user wallet repository and a coroutine scope. The
 * constructor and create only keep the providers. Each get call resolves all five and hands the
 * values to newInstance, which passes them to the repository constructor in the same positions.
 * Nothing is cached here, so every get call builds a new repository from whatever its providers
 * return.
 */
package com.obvodor.subscription.data.repos;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.subscription.data.api.SubscriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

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
public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  public SubscriptionRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Each provider is queried exactly once per call, left to right, in the order the constructor
    // declares its parameters. If one provider throws, the providers after it are never asked and
    // no repository is built.
    return newInstance(authRepositoryProvider.get(), subscriptionApiProvider.get(), paymentsRepositoryProvider.get(), userWalletRepositoryProvider.get(), externalCoroutineScopeProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider) {
    return new SubscriptionRepository_Factory(authRepositoryProvider, subscriptionApiProvider, paymentsRepositoryProvider, userWalletRepositoryProvider, externalCoroutineScopeProvider);
  }

  public static SubscriptionRepository newInstance(AuthRepository authRepository,
      SubscriptionApi subscriptionApi, PaymentsRepository paymentsRepository,
      UserWalletRepository userWalletRepository, CoroutineScope externalCoroutineScope) {
    // newInstance is public and static, so code that already holds all five dependencies can build
    // a repository without creating a factory or any providers.
    return new SubscriptionRepository(authRepository, subscriptionApi, paymentsRepository, userWalletRepository, externalCoroutineScope);
  }
}
