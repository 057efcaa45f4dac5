/*
 * Builds AutoConnectDialingViewModel instances for Dagger. The constructor only stores four
 * providers, and get() resolves them in two phases: the AutoConnectRepository and
 * UserStateRepository go into the view model's constructor through newInstance, then the
 * AppNavigatorRepository and OnBackPressedRepository are set on the finished object through
 * NavigatorViewModel_MembersInjector. Because of that order, the two navigator repositories are
 * not yet set while the view model's constructor runs. Each get() call asks every provider again
 * and returns a new view model; whether the repositories themselves are shared depends on how
 * their providers are scoped.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels;

import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.inbox.autoconnect.data.repo.AutoConnectRepository;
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
public final class AutoConnectDialingViewModel_Factory implements Factory<AutoConnectDialingViewModel> {
  /**
   * Providers are kept unresolved so that no repository is created until get() is called, and a
   * fresh lookup happens on every call.
   */
  private final Provider<AutoConnectRepository> autoConnectRepositoryProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AutoConnectDialingViewModel_Factory(
      Provider<AutoConnectRepository> autoConnectRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.autoConnectRepositoryProvider = autoConnectRepositoryProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public AutoConnectDialingViewModel get() {
    // Constructor dependencies are resolved first; the instance must exist before the
    // member-injection calls below can receive it.
    AutoConnectDialingViewModel instance = newInstance(autoConnectRepositoryProvider.get(), userStateRepositoryProvider.get());
    // App navigator first, then back-pressed; these are the same two steps
    // AutoConnectDialingViewModel_MembersInjector performs.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers in a new factory; none of them is queried here.
   */
  public static AutoConnectDialingViewModel_Factory create(
      Provider<AutoConnectRepository> autoConnectRepositoryProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AutoConnectDialingViewModel_Factory(autoConnectRepositoryProvider, userStateRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Calls the constructor directly with ready repositories and does not run the member injection
   * that get() adds afterwards.
   */
  public static AutoConnectDialingViewModel newInstance(AutoConnectRepository autoConnectRepository,
      UserStateRepository userStateRepository) {
    return new AutoConnectDialingViewModel(autoConnectRepository, userStateRepository);
  }
}
