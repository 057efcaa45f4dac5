/*
 * Builds SearchResultFeedViewModel from a SearchFeedRepository, an AppNavigatorRepository and a
 * search query supplied by the caller. The constructor keeps the two Providers. Each get(query)
 * call resolves both providers and passes them, with the query, to newInstance. The class
 * implements no Dagger Factory, so callers reach it through
 * SearchResultFeedViewModel_Factory_Impl.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.obvodor.search.data.repos.SearchFeedRepository;

import dagger.internal.DaggerGenerated;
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
public final class SearchResultFeedViewModel_Factory {
  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  public SearchResultFeedViewModel_Factory(
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider) {
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
  }

  // The query is passed through unchanged, including null or empty. Unlike the other factories in
  // this package, this one supplies no OnBackPressedRepository.
  public SearchResultFeedViewModel get(String searchQuery) {
    return newInstance(searchFeedRepositoryProvider.get(), appNavigatorRepositoryProvider.get(), searchQuery);
  }

  public static SearchResultFeedViewModel_Factory create(
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider) {
    return new SearchResultFeedViewModel_Factory(searchFeedRepositoryProvider, appNavigatorRepositoryProvider);
  }

  // The search feed repository comes before the navigator here. This is the reverse of the order
  // FindMyHealerResultFeedViewModel_Factory uses.
  public static SearchResultFeedViewModel newInstance(SearchFeedRepository searchFeedRepository,
      AppNavigatorRepository appNavigatorRepository, String searchQuery) {
    return new SearchResultFeedViewModel(searchFeedRepository, appNavigatorRepository, searchQuery);
  }
}
