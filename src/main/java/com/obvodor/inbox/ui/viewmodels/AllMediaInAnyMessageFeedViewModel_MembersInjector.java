/*
 * Sets the navigator repository and the back-press repository on an
 * AllMediaInAnyMessageFeedViewModel that already exists, so members can be filled in on an object
 * this class did not construct. It holds only those two providers and passes each resolved value
 * to NavigatorViewModel_MembersInjector, which are the same calls the factory's get() makes after
 * construction.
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
public final class AllMediaInAnyMessageFeedViewModel_MembersInjector implements MembersInjector<AllMediaInAnyMessageFeedViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AllMediaInAnyMessageFeedViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type and stores the providers without resolving them
   * until injectMembers runs.
   */
  public static MembersInjector<AllMediaInAnyMessageFeedViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AllMediaInAnyMessageFeedViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(AllMediaInAnyMessageFeedViewModel instance) {
    // Both providers are asked again on each injectMembers call, so whether an instance gets a
    // shared repository or a new one depends on each provider's scope.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
