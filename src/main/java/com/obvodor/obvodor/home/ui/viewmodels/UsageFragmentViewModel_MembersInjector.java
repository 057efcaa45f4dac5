/*
 * Sets the navigator and back-press repositories on a UsageFragmentViewModel that has already been
 * constructed. The two providers are captured when the injector is built. Each injectMembers call
 * pulls fresh values from both providers and delegates the writes to
 * NavigatorViewModel_MembersInjector. create() returns the same object typed as the
 * MembersInjector interface.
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
public final class UsageFragmentViewModel_MembersInjector implements MembersInjector<UsageFragmentViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public UsageFragmentViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  /**
   * The return type is the interface, so callers depend only on injectMembers and not on this
   * concrete class.
   */
  public static MembersInjector<UsageFragmentViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new UsageFragmentViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(UsageFragmentViewModel instance) {
    // The writes run in this order, app navigator first. If the first provider throws, the
    // back-press repository is never set.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
