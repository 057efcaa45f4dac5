/*
 * Builds ExpertCustomCouponViewModel instances from four providers: auth repository, custom coupon
 * repository, app navigator repository and back-press repository. The constructor only records the
 * providers. Each get() resolves every provider once and passes the results, in constructor order,
 * through newInstance(), so every call returns a new view model. create() is the static factory
 * builder, and newInstance() lets callers that already hold the four dependencies construct the
 * view model without providers.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.obvodor.home.data.repos.ExpertCustomCouponRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpertCustomCouponViewModel_Factory implements Factory<ExpertCustomCouponViewModel> {
  /**
   * Every field is a provider, so the dependencies are resolved on each get() call, not once at
   * factory construction.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExpertCustomCouponRepository> expertCustomCouponRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public ExpertCustomCouponViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ExpertCustomCouponRepository> expertCustomCouponRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.expertCustomCouponRepositoryProvider = expertCustomCouponRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public ExpertCustomCouponViewModel get() {
    // The providers are resolved in the order auth, coupon, navigator, back-press, matching
    // newInstance()'s parameter list.
    return newInstance(authRepositoryProvider.get(), expertCustomCouponRepositoryProvider.get(), appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get());
  }

  public static ExpertCustomCouponViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExpertCustomCouponRepository> expertCustomCouponRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ExpertCustomCouponViewModel_Factory(authRepositoryProvider, expertCustomCouponRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * get() uses this method too, so the view model constructor is called from one place. A change
   * to the constructor's parameters must be reflected here and in get().
   */
  public static ExpertCustomCouponViewModel newInstance(AuthRepository authRepository,
      ExpertCustomCouponRepository expertCustomCouponRepository,
      AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository) {
    return new ExpertCustomCouponViewModel(authRepository, expertCustomCouponRepository, appNavigatorRepository, onBackPressedRepository);
  }
}
