/*
 * Builds AppStartupViewModel instances for Dagger. get() reads six dependencies from their
 * providers and passes them to the constructor through newInstance, then sets the navigator and
 * back-press repositories on the new object through NavigatorViewModel_MembersInjector. The eight
 * providers are fixed when the factory is made, directly or through create, and get() asks each of
 * them again on every call. Whether two view models share a repository therefore depends only on
 * the bindings behind those providers. Construction always comes before the two field injections,
 * so those repositories are not yet set while the view model's constructor runs.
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
    "KotlinInternalInJava"
})
public final class AppStartupViewModel_Factory implements Factory<AppStartupViewModel> {
  // Providers are stored rather than their values, so no dependency is created until get() runs.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  // The last two providers feed field injection only, not the constructor.
  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AppStartupViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public AppStartupViewModel get() {
    // Argument order must match newInstance and the constructor exactly: analytics is third and
    // the coroutine scope fifth, for example, so reordering the constructor's parameters means
    // reordering this call.
    AppStartupViewModel instance = newInstance(authRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorAnalyticsProvider.get(), userWalletRepositoryProvider.get(), externalCoroutineScopeProvider.get(), featuresForNewUserRepositoryProvider.get());
    // Field injection runs after construction, and skipping these two calls would leave the
    // instance without its navigator repositories.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  // Equivalent to the constructor and keeps the same eight-provider order.
  public static AppStartupViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AppStartupViewModel_Factory(authRepositoryProvider, obvoDorLocallyProvider, obvoDorAnalyticsProvider, userWalletRepositoryProvider, externalCoroutineScopeProvider, featuresForNewUserRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Calls only the constructor with ready values, so the caller must inject the two navigator
  // fields afterwards, as get() does.
  public static AppStartupViewModel newInstance(AuthRepository authRepository,
      ObvoDorLocally obvoDorLocally, ObvoDorAnalytics obvoDorAnalytics,
      UserWalletRepository userWalletRepository, CoroutineScope externalCoroutineScope,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    return new AppStartupViewModel(authRepository, obvoDorLocally, obvoDorAnalytics, userWalletRepository, externalCoroutineScope, featuresForNewUserRepository);
  }
}
