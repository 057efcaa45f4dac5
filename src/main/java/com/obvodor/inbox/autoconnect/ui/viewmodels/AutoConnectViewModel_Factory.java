/*
 * Builds AutoConnectViewModel instances for Dagger. get() resolves the AuthRepository provider to
 * construct the view model through newInstance, then sets the AppNavigatorRepository and
 * OnBackPressedRepository through NavigatorViewModel_MembersInjector. Because of that order, the
 * navigator repositories are not yet set while the constructor runs. Each get() call queries every
 * provider again and returns a new view model.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoConnectViewModel_Factory implements Factory<AutoConnectViewModel> {
  /**
   * Kept as providers rather than resolved values, so no repository is created before get() runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AutoConnectViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public AutoConnectViewModel get() {
    // The instance has to exist before the two member-injection calls below can receive it.
    AutoConnectViewModel instance = newInstance(authRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is queried here.
   */
  public static AutoConnectViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AutoConnectViewModel_Factory(authRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Calls the constructor with an AuthRepository that is already resolved and skips the member
   * injection that get() performs afterwards.
   */
  public static AutoConnectViewModel newInstance(AuthRepository authRepository) {
    return new AutoConnectViewModel(authRepository);
  }
}
