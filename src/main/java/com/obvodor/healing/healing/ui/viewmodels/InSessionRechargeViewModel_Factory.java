/*
 * Builds InSessionRechargeViewModel from three dependencies: a PaymentsRepository, a
 * GetAllInSessionRechargePacksApi and an ObvoDorCrashlytics, each held as a Provider from
 * construction. get() reads all three providers in that order and hands them to newInstance, which
 * passes them to the constructor in the same order, so each call returns a new view model.
 * create() only wraps the providers into a factory.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.healing.healing.data.apis.GetAllInSessionRechargePacksApi;
import com.obvodor.payments.data.repos.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InSessionRechargeViewModel_Factory implements Factory<InSessionRechargeViewModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<GetAllInSessionRechargePacksApi> getAllInSessionRechargePacksApiProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public InSessionRechargeViewModel_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetAllInSessionRechargePacksApi> getAllInSessionRechargePacksApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.getAllInSessionRechargePacksApiProvider = getAllInSessionRechargePacksApiProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  @Override
  public InSessionRechargeViewModel get() {
    // All three providers are queried on every call, so the view model receives whatever instances
    // the bindings yield at that moment, whether shared or new.
    return newInstance(paymentsRepositoryProvider.get(), getAllInSessionRechargePacksApiProvider.get(), obvoDorCrashlyticsProvider.get());
  }

  public static InSessionRechargeViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetAllInSessionRechargePacksApi> getAllInSessionRechargePacksApiProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new InSessionRechargeViewModel_Factory(paymentsRepositoryProvider, getAllInSessionRechargePacksApiProvider, obvoDorCrashlyticsProvider);
  }

  /**
   * Static entry point that skips the providers when the three dependencies are already at hand.
   */
  public static InSessionRechargeViewModel newInstance(PaymentsRepository paymentsRepository,
      GetAllInSessionRechargePacksApi getAllInSessionRechargePacksApi,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    return new InSessionRechargeViewModel(paymentsRepository, getAllInSessionRechargePacksApi, obvoDorCrashlytics);
  }
}
