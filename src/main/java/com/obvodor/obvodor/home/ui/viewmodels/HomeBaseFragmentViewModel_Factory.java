/*
 * Builds HomeBaseFragmentViewModel instances for Dagger from thirteen providers that are stored at
 * construction and read only when get() runs. Eleven provider values go into the view model's
 * constructor through newInstance. The last two, the app navigator and back-press repositories,
 * are set afterwards through NavigatorViewModel_MembersInjector on the finished object. The
 * required order is therefore: construct, then inject those two, then hand the instance out.
 * Callers reach the factory through create(), and each get() call produces a separate view model.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.data.repository.PendingIntentNavigatorRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.obvodor.home.data.managers.AppInstallLinksTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeBaseFragmentViewModel_Factory implements Factory<HomeBaseFragmentViewModel> {
  /**
   * The field order matches the constructor and create() parameters, so adding a dependency means
   * updating all three lists plus the matching argument in get().
   */
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PendingIntentNavigatorRepository> pendingIntentNavigatorRepositoryProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<AppInstallLinksTracker> appInstallLinksTrackerProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  /**
   * This provider and the next are never passed to newInstance; get() reads them only for member
   * injection after the object exists.
   */
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  /**
   * Each Provider is only stored here, so no dependency is resolved when the factory is built, and
   * a missing binding shows up only when get() first calls that provider.
   */
  public HomeBaseFragmentViewModel_Factory(Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PendingIntentNavigatorRepository> pendingIntentNavigatorRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<AppInstallLinksTracker> appInstallLinksTrackerProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pendingIntentNavigatorRepositoryProvider = pendingIntentNavigatorRepositoryProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.appInstallLinksTrackerProvider = appInstallLinksTrackerProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public HomeBaseFragmentViewModel get() {
    // Java evaluates arguments left to right, so the eleven providers are queried in declaration
    // order, and a provider that throws stops construction before any later provider is asked.
    HomeBaseFragmentViewModel instance = newInstance(userStateRepositoryProvider.get(), authRepositoryProvider.get(), pendingIntentNavigatorRepositoryProvider.get(), obvoDorCrashlyticsProvider.get(), userWalletRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), firebaseReferenceProvider.get(), appInstallLinksTrackerProvider.get(), connectionRepositoryProvider.get(), featuresForNewUserRepositoryProvider.get());
    // These two injections must follow construction, so the view model's constructor cannot rely
    // on the navigator or back-press repositories, which are still unset at that point.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    // The instance is returned only after both injections, so callers of get() never see it
    // half-initialised.
    return instance;
  }

  /**
   * Static entry point that simply forwards all thirteen providers, unchanged and in the same
   * order, to the constructor.
   */
  public static HomeBaseFragmentViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PendingIntentNavigatorRepository> pendingIntentNavigatorRepositoryProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<AppInstallLinksTracker> appInstallLinksTrackerProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new HomeBaseFragmentViewModel_Factory(userStateRepositoryProvider, authRepositoryProvider, pendingIntentNavigatorRepositoryProvider, obvoDorCrashlyticsProvider, userWalletRepositoryProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, firebaseReferenceProvider, appInstallLinksTrackerProvider, connectionRepositoryProvider, featuresForNewUserRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Takes only the eleven constructor dependencies, so an object made here directly lacks the two
   * navigator repositories until HomeBaseFragmentViewModel_MembersInjector.injectMembers is called
   * on it.
   */
  public static HomeBaseFragmentViewModel newInstance(UserStateRepository userStateRepository,
      AuthRepository authRepository,
      PendingIntentNavigatorRepository pendingIntentNavigatorRepository,
      ObvoDorCrashlytics obvoDorCrashlytics, UserWalletRepository userWalletRepository,
      ObvoDorLocally obvoDorLocally, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      FirebaseReference firebaseReference, AppInstallLinksTracker appInstallLinksTracker,
      ConnectionRepository connectionRepository,
      FeaturesForNewUserRepository featuresForNewUserRepository) {
    return new HomeBaseFragmentViewModel(userStateRepository, authRepository, pendingIntentNavigatorRepository, obvoDorCrashlytics, userWalletRepository, obvoDorLocally, obvoDorSharedPrefKeys, firebaseReference, appInstallLinksTracker, connectionRepository, featuresForNewUserRepository);
  }
}
