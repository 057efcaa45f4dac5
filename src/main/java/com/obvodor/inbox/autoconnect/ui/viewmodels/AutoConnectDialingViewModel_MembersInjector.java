/*
 * Sets the AppNavigatorRepository and OnBackPressedRepository on an AutoConnectDialingViewModel
 * that already exists, handing each assignment to NavigatorViewModel_MembersInjector. It repeats
 * the member half of AutoConnectDialingViewModel_Factory.get() on its own, for an instance whose
 * constructor arguments were supplied elsewhere. The providers are stored in the constructor and
 * are only resolved when injectMembers runs.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AutoConnectDialingViewModel_MembersInjector implements MembersInjector<AutoConnectDialingViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AutoConnectDialingViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  /**
   * Returned as the MembersInjector interface; creating it queries neither provider.
   */
  public static MembersInjector<AutoConnectDialingViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AutoConnectDialingViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(AutoConnectDialingViewModel instance) {
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
