/*
 * Builds WhatsBotheringYouFragmentViewModel instances for Dagger in two stages. First, five
 * repositories and services go to the constructor; then the navigator and back-press repositories
 * are set through NavigatorViewModel_MembersInjector. Each dependency is held as a Provider and
 * resolved only when get runs, so every get asks each of the seven providers once, and whether
 * that yields new or shared objects depends on how those providers are bound. The static create
 * only wraps the providers. newInstance covers the constructor stage alone and leaves the two
 * injected members unset.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.payments.data.repos.UserWalletRepository;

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
public final class WhatsBotheringYouFragmentViewModel_Factory implements Factory<WhatsBotheringYouFragmentViewModel> {
  // Providers for the five constructor arguments, in the order newInstance takes them; they are
  // stored unresolved and read again on each get.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  // These two are not constructor arguments. get uses them only after the instance exists, to fill
  // members through NavigatorViewModel_MembersInjector.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public WhatsBotheringYouFragmentViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider, Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public WhatsBotheringYouFragmentViewModel get() {
    // The constructor runs first with all five values, because the object must exist before its
    // members can be set below.
    WhatsBotheringYouFragmentViewModel instance = newInstance(authRepositoryProvider.get(), userWalletRepositoryProvider.get(), firebaseReferenceProvider.get(), obvoDorLocallyProvider.get(), obvoDorAnalyticsProvider.get());
    // Member injection follows construction, so while the constructor runs the navigator and
    // back-press repositories are not yet set on the instance.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static WhatsBotheringYouFragmentViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider, Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new WhatsBotheringYouFragmentViewModel_Factory(authRepositoryProvider, userWalletRepositoryProvider, firebaseReferenceProvider, obvoDorLocallyProvider, obvoDorAnalyticsProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Skips member injection: a view model made here has neither navigator repository set unless the
  // caller applies the two inject calls itself.
  public static WhatsBotheringYouFragmentViewModel newInstance(AuthRepository authRepository,
      UserWalletRepository userWalletRepository, FirebaseReference firebaseReference,
      ObvoDorLocally obvoDorLocally, ObvoDorAnalytics obvoDorAnalytics) {
    return new WhatsBotheringYouFragmentViewModel(authRepository, userWalletRepository, firebaseReference, obvoDorLocally, obvoDorAnalytics);
  }
}
