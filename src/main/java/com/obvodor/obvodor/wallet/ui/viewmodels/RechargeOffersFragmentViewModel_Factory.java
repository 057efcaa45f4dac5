/*
 * Builds RechargeOffersFragmentViewModel instances for Dagger by handing the coupon, navigator and
 * back-press repositories to its constructor in one step. Unlike
 * ConfirmUpiDetailsViewModel_Factory, the navigator and back-press repositories are constructor
 * arguments here, not fields set afterwards, so newInstance yields a complete object. Each get()
 * resolves all three stored providers.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.obvodor.wallet.data.repos.CouponRepository;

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
    "rawtypes"
})
public final class RechargeOffersFragmentViewModel_Factory implements Factory<RechargeOffersFragmentViewModel> {
  // Held unresolved until get(), so the factory creates nothing at construction.
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public RechargeOffersFragmentViewModel_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public RechargeOffersFragmentViewModel get() {
    // If any provider throws, no view model is built and the values already resolved are
    // discarded.
    return newInstance(couponRepositoryProvider.get(), appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get());
  }

  public static RechargeOffersFragmentViewModel_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new RechargeOffersFragmentViewModel_Factory(couponRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Usable without the factory: the caller supplies all three dependencies, which is everything
  // the view model receives.
  public static RechargeOffersFragmentViewModel newInstance(CouponRepository couponRepository,
      AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository) {
    return new RechargeOffersFragmentViewModel(couponRepository, appNavigatorRepository, onBackPressedRepository);
  }
}
