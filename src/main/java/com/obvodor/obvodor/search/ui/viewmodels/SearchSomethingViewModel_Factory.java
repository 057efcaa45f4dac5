/*
 * Supplies SearchSomethingViewModel through the Dagger Factory interface, using constructor
 * injection only. Each get call resolves the AppNavigatorRepository and OnBackPressedRepository
 * providers and passes them to newInstance, which runs the constructor. No member injection
 * follows, so each view model gets both repositories only as constructor arguments.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchSomethingViewModel_Factory implements Factory<SearchSomethingViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public SearchSomethingViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public SearchSomethingViewModel get() {
    // A new view model is created on every call. Whether repositories are shared between view
    // models depends on the scope of the provider bindings.
    return newInstance(appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get());
  }

  public static SearchSomethingViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    // Only stores the providers. Resolution waits until get.
    return new SearchSomethingViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Static, so the view model can be built without a factory instance. The navigator comes first,
  // then the back-press repository.
  public static SearchSomethingViewModel newInstance(AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository) {
    return new SearchSomethingViewModel(appNavigatorRepository, onBackPressedRepository);
  }
}
