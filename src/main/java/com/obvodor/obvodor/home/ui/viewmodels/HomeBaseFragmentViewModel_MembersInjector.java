/*
 * Sets the app navigator and back-press repositories on an already built
 * HomeBaseFragmentViewModel. It is the same pair of calls that
 * HomeBaseFragmentViewModel_Factory.get() makes after construction, so it completes an object made
 * through newInstance or by other means.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeBaseFragmentViewModel_MembersInjector implements MembersInjector<HomeBaseFragmentViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  /**
   * As in the factory, the providers are only kept here and are not called until injectMembers
   * runs.
   */
  public HomeBaseFragmentViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public static MembersInjector<HomeBaseFragmentViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new HomeBaseFragmentViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice overwrites the two
   * repositories with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HomeBaseFragmentViewModel instance) {
    // The navigator repository is set before the back-press repository, which is the same order as
    // the factory's get().
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
