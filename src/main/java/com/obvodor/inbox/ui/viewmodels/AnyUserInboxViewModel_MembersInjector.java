/*
 * Injects the navigator repository and the back-press repository into an AnyUserInboxViewModel
 * that already exists. It holds only those two providers, resolves them when injectMembers runs,
 * and passes the values to NavigatorViewModel_MembersInjector, repeating the step the factory's
 * get() performs after construction.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnyUserInboxViewModel_MembersInjector implements MembersInjector<AnyUserInboxViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AnyUserInboxViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  /**
   * Returns the interface type and keeps the providers unresolved until injectMembers is called.
   */
  public static MembersInjector<AnyUserInboxViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AnyUserInboxViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(AnyUserInboxViewModel instance) {
    // Each injection asks both providers again, so whether instances share a repository depends on
    // the provider's scope.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
