/*
 * Builds AnyUserProfileFragmentViewModel instances that need both injected services and two
 * strings given by the caller. It holds eight Providers. Six feed the view model's constructor,
 * and two supply navigator repositories that are set after construction through
 * NavigatorViewModel_MembersInjector. get pulls each dependency, builds the object through
 * newInstance, injects the two navigator fields and returns the finished instance. This class
 * serves as the delegate of the assisted factory Impl.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.userprofile.data.apis.GetOrCreateInboxApi;
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

import dagger.internal.DaggerGenerated;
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
    "cast",
    "deprecation"
})
public final class AnyUserProfileFragmentViewModel_Factory {
  // Each field is a Provider, not a value, so dependencies are resolved on each get call instead
  // of once here.
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<GetOrCreateInboxApi> getOrCreateInboxApiProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  // These two Providers are not passed to the constructor. Their values are set as fields after
  // the object exists.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AnyUserProfileFragmentViewModel_Factory(
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<GetOrCreateInboxApi> getOrCreateInboxApiProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorUserDataRepositoryProvider = obvoDorUserDataRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.getOrCreateInboxApiProvider = getOrCreateInboxApiProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  // profileId and source go straight to the constructor with no checks, so null or empty strings
  // reach the view model as given. Each call reads every Provider again and returns a new view
  // model.
  public AnyUserProfileFragmentViewModel get(String profileId, String source) {
    // Arguments are fetched in constructor order: user state, user data, locally, wallet, inbox
    // API, new-user features, then the two strings.
    AnyUserProfileFragmentViewModel instance = newInstance(userStateRepositoryProvider.get(), obvoDorUserDataRepositoryProvider.get(), obvoDorLocallyProvider.get(), userWalletRepositoryProvider.get(), getOrCreateInboxApiProvider.get(), featuresForNewUserRepositoryProvider.get(), profileId, source);
    // Field injection follows construction, so the navigator repositories hold no value while the
    // constructor runs.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  // Stores the Providers without calling them, so no dependency is created until get runs.
  public static AnyUserProfileFragmentViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<GetOrCreateInboxApi> getOrCreateInboxApiProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AnyUserProfileFragmentViewModel_Factory(userStateRepositoryProvider, obvoDorUserDataRepositoryProvider, obvoDorLocallyProvider, userWalletRepositoryProvider, getOrCreateInboxApiProvider, featuresForNewUserRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Builds the view model only. Unlike get, it leaves the navigator repositories unset, so a
  // caller must inject them separately.
  public static AnyUserProfileFragmentViewModel newInstance(UserStateRepository userStateRepository,
      ObvoDorUserDataRepository obvoDorUserDataRepository, ObvoDorLocally obvoDorLocally,
      UserWalletRepository userWalletRepository, GetOrCreateInboxApi getOrCreateInboxApi,
      FeaturesForNewUserRepository featuresForNewUserRepository, String profileId, String source) {
    return new AnyUserProfileFragmentViewModel(userStateRepository, obvoDorUserDataRepository, obvoDorLocally, userWalletRepository, getOrCreateInboxApi, featuresForNewUserRepository, profileId, source);
  }
}
