/*
 * Fills the appNavigatorRepository and onBackPressedRepository fields of a NavigatorViewModel that
 * has already been constructed. injectMembers takes one value from each provider and writes it
 * through the matching static inject method, setting the app navigator repository first and then
 * the back-press repository. The static methods can also set a single field from a value already
 * in hand, without going through the providers.
 */
package com.obvodor.navigator.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NavigatorViewModel_MembersInjector implements MembersInjector<NavigatorViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public NavigatorViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public static MembersInjector<NavigatorViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new NavigatorViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(NavigatorViewModel instance) {
    // Each injectMembers call resolves both providers again, so injecting the same view model
    // twice overwrites both fields with whatever the providers return at that time.
    injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }

  /**
   * The signature annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.obvodor.navigator.ui.viewmodels.NavigatorViewModel.appNavigatorRepository")
  public static void injectAppNavigatorRepository(NavigatorViewModel instance,
      AppNavigatorRepository appNavigatorRepository) {
    // The field is written directly, so NavigatorViewModel must keep it non-private for this
    // package to reach it.
    instance.appNavigatorRepository = appNavigatorRepository;
  }

  @InjectedFieldSignature("com.obvodor.navigator.ui.viewmodels.NavigatorViewModel.onBackPressedRepository")
  public static void injectOnBackPressedRepository(NavigatorViewModel instance,
      OnBackPressedRepository onBackPressedRepository) {
    instance.onBackPressedRepository = onBackPressedRepository;
  }
}
