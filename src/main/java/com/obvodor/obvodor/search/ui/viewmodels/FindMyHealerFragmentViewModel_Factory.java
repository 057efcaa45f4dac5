/*
 * Builds FindMyHealerFragmentViewModel objects from three repositories: content, back-press
 * handling and app navigation. A caller passes one provider per repository to the constructor or
 * to create(), and the factory keeps them. Each get() call asks the three providers in turn and
 * passes their results, in the same order, to newInstance(), which runs the view model's
 * constructor. newInstance() can be called by itself when the repositories are already at hand.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.obvodor.home.data.repos.ObvoDorContentRepository;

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
public final class FindMyHealerFragmentViewModel_Factory implements Factory<FindMyHealerFragmentViewModel> {
  // The fields hold providers rather than repository objects, so a repository is fetched only when
  // get() runs.
  private final Provider<ObvoDorContentRepository> obvoDorContentRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  public FindMyHealerFragmentViewModel_Factory(
      Provider<ObvoDorContentRepository> obvoDorContentRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider) {
    this.obvoDorContentRepositoryProvider = obvoDorContentRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
  }

  @Override
  public FindMyHealerFragmentViewModel get() {
    // A new view model is made on every call. The arguments must stay in this order, content,
    // back-press and then navigator, to match newInstance().
    return newInstance(obvoDorContentRepositoryProvider.get(), onBackPressedRepositoryProvider.get(), appNavigatorRepositoryProvider.get());
  }

  // Equivalent to calling the public constructor with the same three providers.
  public static FindMyHealerFragmentViewModel_Factory create(
      Provider<ObvoDorContentRepository> obvoDorContentRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider) {
    return new FindMyHealerFragmentViewModel_Factory(obvoDorContentRepositoryProvider, onBackPressedRepositoryProvider, appNavigatorRepositoryProvider);
  }

  public static FindMyHealerFragmentViewModel newInstance(
      ObvoDorContentRepository obvoDorContentRepository,
      OnBackPressedRepository onBackPressedRepository,
      AppNavigatorRepository appNavigatorRepository) {
    // Does no null checks, so whatever the caller passes goes straight to the constructor.
    return new FindMyHealerFragmentViewModel(obvoDorContentRepository, onBackPressedRepository, appNavigatorRepository);
  }
}
