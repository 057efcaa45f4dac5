/*
 * Builds OnBoardingActivityViewModel instances for Dagger. get() reads seven constructor
 * dependencies from their providers, builds the view model through newInstance, then sets the
 * navigator and back-press repositories with NavigatorViewModel_MembersInjector. Nine providers
 * are held in all, seven for the constructor and two for field injection, and all are fixed when
 * the factory is created. Every get() call asks each provider again, so whether view models share
 * a repository depends only on the bindings behind those providers. Because injection follows
 * construction, the two navigator repositories are unset while the constructor runs.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.userprofile.data.repository.NewUserVideosRepository;
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository;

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
    "KotlinInternalInJava"
})
public final class OnBoardingActivityViewModel_Factory implements Factory<OnBoardingActivityViewModel> {
  // Providers are kept rather than values, so nothing is created until get() is called.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  // This is the last constructor dependency; the two providers below serve field injection only.
  private final Provider<NewUserVideosRepository> newUserVideosRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  // Parameter order here differs from AppStartupViewModel_Factory: the data repository comes
  // second and the local store comes after analytics, so argument lists cannot be copied between
  // the two factories.
  public OnBoardingActivityViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<NewUserVideosRepository> newUserVideosRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorDataRepositoryProvider = obvoDorDataRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
    this.newUserVideosRepositoryProvider = newUserVideosRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public OnBoardingActivityViewModel get() {
    // Order must match the constructor exactly: auth, data, analytics, local store, wallet and
    // new-user features, then new-user videos as the seventh argument.
    OnBoardingActivityViewModel instance = newInstance(authRepositoryProvider.get(), obvoDorDataRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), obvoDorLocallyProvider.get(), userWalletRepositoryProvider.get(), featuresForNewUserRepositoryProvider.get(), newUserVideosRepositoryProvider.get());
    // Runs after construction; without these two calls the view model would lack its navigator
    // repositories.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  // Equivalent to the constructor, taking the same nine providers in the same order.
  public static OnBoardingActivityViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorDataRepository> obvoDorDataRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<NewUserVideosRepository> newUserVideosRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnBoardingActivityViewModel_Factory(authRepositoryProvider, obvoDorDataRepositoryProvider, obvoDorAnalyticsProvider, obvoDorLocallyProvider, userWalletRepositoryProvider, featuresForNewUserRepositoryProvider, newUserVideosRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Builds the object only, so the instance it returns has no navigator repositories set until the
  // caller injects them, as get() does.
  public static OnBoardingActivityViewModel newInstance(AuthRepository authRepository,
      ObvoDorDataRepository obvoDorDataRepository, ObvoDorAnalytics obvoDorAnalytics,
      ObvoDorLocally obvoDorLocally, UserWalletRepository userWalletRepository,
      FeaturesForNewUserRepository featuresForNewUserRepository,
      NewUserVideosRepository newUserVideosRepository) {
    return new OnBoardingActivityViewModel(authRepository, obvoDorDataRepository, obvoDorAnalytics, obvoDorLocally, userWalletRepository, featuresForNewUserRepository, newUserVideosRepository);
  }
}
