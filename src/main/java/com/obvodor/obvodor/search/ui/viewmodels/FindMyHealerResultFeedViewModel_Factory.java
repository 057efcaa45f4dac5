/*
 * Builds FindMyHealerResultFeedViewModel objects that need three injected repositories plus a
 * filter map that is only known when the call is made. The constructor stores the three repository
 * Providers once. Each get call pulls a value from every provider and passes those values, with
 * the caller's map, to newInstance, which runs the view model constructor. The class implements no
 * Dagger Factory interface, so callers reach it through
 * FindMyHealerResultFeedViewModel_Factory_Impl, which forwards its create call to get.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.obvodor.search.data.repos.SearchFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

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
public final class FindMyHealerResultFeedViewModel_Factory {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  public FindMyHealerResultFeedViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
  }

  // Provider.get runs again on every call, so whether two view models share repository objects
  // depends on how the bindings behind these providers are scoped. The map reference is passed on
  // as given.
  public FindMyHealerResultFeedViewModel get(HashMap<String, Object> filterParamAsMap) {
    return newInstance(appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get(), searchFeedRepositoryProvider.get(), filterParamAsMap);
  }

  public static FindMyHealerResultFeedViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider) {
    return new FindMyHealerResultFeedViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider, searchFeedRepositoryProvider);
  }

  // Static, so a view model can be built from repositories that are already resolved, without a
  // factory instance. The arguments go to the view model constructor in this order: navigator,
  // back-press, search feed, then the map.
  public static FindMyHealerResultFeedViewModel newInstance(
      AppNavigatorRepository appNavigatorRepository, OnBackPressedRepository onBackPressedRepository,
      SearchFeedRepository searchFeedRepository, HashMap<String, Object> filterParamAsMap) {
    return new FindMyHealerResultFeedViewModel(appNavigatorRepository, onBackPressedRepository, searchFeedRepository, filterParamAsMap);
  }
}
