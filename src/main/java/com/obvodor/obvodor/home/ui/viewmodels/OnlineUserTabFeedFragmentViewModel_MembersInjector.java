/*
 * Sets the AppNavigatorRepository and OnBackPressedRepository members on an
 * OnlineUserTabFeedFragmentViewModel that already exists. Both writes go through
 * NavigatorViewModel_MembersInjector, using the same calls in the same order as the view model's
 * factory uses after construction. Either path therefore leaves an instance with both members
 * injected.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineUserTabFeedFragmentViewModel_MembersInjector implements MembersInjector<OnlineUserTabFeedFragmentViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnlineUserTabFeedFragmentViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  // create() returns the MembersInjector interface type, so callers depend only on
  // injectMembers(). A new injector is built on each call.
  public static MembersInjector<OnlineUserTabFeedFragmentViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnlineUserTabFeedFragmentViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Each provider is read once per call, and its result goes into the given instance, navigator
  // first. Calling this again on the same instance reads both providers again and repeats both
  // injections.
  @Override
  public void injectMembers(OnlineUserTabFeedFragmentViewModel instance) {
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
