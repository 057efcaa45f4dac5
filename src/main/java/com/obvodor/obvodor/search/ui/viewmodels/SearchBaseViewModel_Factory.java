/*
 * Supplies SearchBaseViewModel through the Dagger Factory interface, using constructor injection
 * only. Each get call resolves the AppNavigatorRepository and OnBackPressedRepository providers
 * and passes the results to newInstance, which runs the constructor.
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
public final class SearchBaseViewModel_Factory implements Factory<SearchBaseViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public SearchBaseViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public SearchBaseViewModel get() {
    // Unlike FindMyListenerViewModel_Factory, no member injection follows, so both repositories
    // reach the view model only as constructor arguments.
    return newInstance(appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get());
  }

  // Only wraps the providers. Nothing is resolved until get is called.
  public static SearchBaseViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new SearchBaseViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Static, so the view model can be built from repositories the caller already holds. The
  // navigator comes first, then the back-press repository.
  public static SearchBaseViewModel newInstance(AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository) {
    return new SearchBaseViewModel(appNavigatorRepository, onBackPressedRepository);
  }
}
