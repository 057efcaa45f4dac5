/*
 * Builds PreviousQueriesFeedViewModel instances for Dagger in two steps. First, get() constructs
 * the view model from a PreviousQueriesFeedRepository. Then it sets the app navigator and
 * back-press repositories on that instance through NavigatorViewModel_MembersInjector. The three
 * providers are kept from construction, and each is asked for a value on every get() call, so this
 * factory caches nothing itself. The static create() and newInstance() let callers build the
 * factory, or the bare view model without member injection.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.obvodor.listenercare.data.repos.PreviousQueriesFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviousQueriesFeedViewModel_Factory implements Factory<PreviousQueriesFeedViewModel> {
  /**
   * Consumed only through the constructor call in newInstance; the other two providers feed member
   * injection instead.
   */
  private final Provider<PreviousQueriesFeedRepository> previousQueriesFeedRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public PreviousQueriesFeedViewModel_Factory(
      Provider<PreviousQueriesFeedRepository> previousQueriesFeedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.previousQueriesFeedRepositoryProvider = previousQueriesFeedRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public PreviousQueriesFeedViewModel get() {
    // Construction must come first, because the member setters below need an existing instance to
    // write into.
    PreviousQueriesFeedViewModel instance = newInstance(previousQueriesFeedRepositoryProvider.get());
    // Both members are set through NavigatorViewModel_MembersInjector rather than a local
    // injector, so changing how they are filled means changing that class.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static PreviousQueriesFeedViewModel_Factory create(
      Provider<PreviousQueriesFeedRepository> previousQueriesFeedRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new PreviousQueriesFeedViewModel_Factory(previousQueriesFeedRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * The view model returned here has neither navigator repository set yet; a direct caller must
   * inject both afterwards, as get() does.
   */
  public static PreviousQueriesFeedViewModel newInstance(
      PreviousQueriesFeedRepository previousQueriesFeedRepository) {
    return new PreviousQueriesFeedViewModel(previousQueriesFeedRepository);
  }
}
