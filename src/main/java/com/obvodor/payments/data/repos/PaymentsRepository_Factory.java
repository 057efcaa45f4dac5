/*
 * Supplies PaymentsRepository instances to a Dagger graph. The factory holds one Provider per
 * constructor dependency. get() pulls a fresh value from each provider and hands them to
 * newInstance, which calls the repository constructor. No instance is kept here, so each get()
 * call builds a new repository. Any single-instance behaviour for the Singleton scope recorded
 * above must come from outside this class.
 */
package com.obvodor.payments.data.repos;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.payments.data.apis.PaymentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  // Providers are stored unresolved and nothing is fetched until get() runs, so building the
  // factory touches no dependency.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public PaymentsRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<PaymentsApi> paymentsApiProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Providers are called left to right in parameter order, from the auth repository first to the
    // external scope last; if one throws, the later ones are never called and no repository is
    // built.
    return newInstance(authRepositoryProvider.get(), userWalletRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorCrashlyticsProvider.get(), paymentsApiProvider.get(), externalScopeProvider.get());
  }

  // Static equivalent of the constructor; it resolves none of the providers.
  public static PaymentsRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<PaymentsApi> paymentsApiProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new PaymentsRepository_Factory(authRepositoryProvider, userWalletRepositoryProvider, obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, paymentsApiProvider, externalScopeProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding the objects can build a
  // repository without providers. The six parameter types are all distinct, so a misordered call
  // fails to compile rather than mixing dependencies.
  public static PaymentsRepository newInstance(AuthRepository authRepository,
      UserWalletRepository userWalletRepository, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorCrashlytics obvoDorCrashlytics, PaymentsApi paymentsApi, CoroutineScope externalScope) {
    return new PaymentsRepository(authRepository, userWalletRepository, obvoDorAnalytics, obvoDorCrashlytics, paymentsApi, externalScope);
  }
}
