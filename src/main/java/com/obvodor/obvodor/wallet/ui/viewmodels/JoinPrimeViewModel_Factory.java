/*
 * Creates JoinPrimeViewModel instances for Dagger by constructor injection of five dependencies:
 * the Application, the authentication, payments and prime-membership repositories, and crash
 * reporting. Each dependency has its own provider, stored at construction. get asks every provider
 * once, in constructor order, and forwards the results to newInstance, which calls the
 * constructor. create does the same wiring as the constructor, for use by the component code.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import android.app.Application;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.payments.data.repos.PaymentsRepository;
import com.obvodor.obvodor.wallet.data.repos.PrimeMembershipRepository;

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
public final class JoinPrimeViewModel_Factory implements Factory<JoinPrimeViewModel> {
  // The Application rather than an Activity is injected, so the view model gets a context that
  // lives as long as the app process.
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<PrimeMembershipRepository> primeMembershipRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public JoinPrimeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PrimeMembershipRepository> primeMembershipRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.primeMembershipRepositoryProvider = primeMembershipRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public JoinPrimeViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not called and no view model is built.
    return newInstance(applicationProvider.get(), authRepositoryProvider.get(), paymentsRepositoryProvider.get(), primeMembershipRepositoryProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static JoinPrimeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PrimeMembershipRepository> primeMembershipRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new JoinPrimeViewModel_Factory(applicationProvider, authRepositoryProvider, paymentsRepositoryProvider, primeMembershipRepositoryProvider, obvoDorCrashlyticsProvider);
  }

  // A static entry taking ready values, for callers that already hold all five dependencies; it
  // skips the providers entirely.
  public static JoinPrimeViewModel newInstance(Application application,
      AuthRepository authRepository, PaymentsRepository paymentsRepository,
      PrimeMembershipRepository primeMembershipRepository, ObvoDorCrashlytics obvoDorCrashlytics) {
    return new JoinPrimeViewModel(application, authRepository, paymentsRepository, primeMembershipRepository, obvoDorCrashlytics);
  }
}
