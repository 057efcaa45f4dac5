/*
 * Fills the two inherited navigator repositories on a ChangeYourLanguageViewModel that has already
 * been constructed. Each field is set through NavigatorViewModel_MembersInjector. The two
 * providers are kept unresolved and queried on each injectMembers call. The same two steps appear
 * at the end of ChangeYourLanguageViewModel_Factory.get().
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
public final class ChangeYourLanguageViewModel_MembersInjector implements MembersInjector<ChangeYourLanguageViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  // Keeps the providers as given; nothing is resolved here.
  public ChangeYourLanguageViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public static MembersInjector<ChangeYourLanguageViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ChangeYourLanguageViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Reads each provider once and sets the app navigator repository before the back-press
  // repository. A second call on the same instance queries both providers again.
  @Override
  public void injectMembers(ChangeYourLanguageViewModel instance) {
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
