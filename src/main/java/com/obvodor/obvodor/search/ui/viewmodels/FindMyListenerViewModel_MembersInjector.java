/*
 * Sets the navigator repositories on a FindMyListenerViewModel that has already been constructed.
 * injectMembers takes one value from each Provider and hands both to
 * NavigatorViewModel_MembersInjector. These are the same two fields that
 * FindMyListenerViewModel_Factory.get fills after construction.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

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
public final class FindMyListenerViewModel_MembersInjector implements MembersInjector<FindMyListenerViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public FindMyListenerViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<FindMyListenerViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new FindMyListenerViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Calls get on both providers every time it runs. If the bindings are unscoped, injecting the
  // same object again can replace its repositories with other instances. The app navigator is set
  // before the back-press repository.
  @Override
  public void injectMembers(FindMyListenerViewModel instance) {
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
