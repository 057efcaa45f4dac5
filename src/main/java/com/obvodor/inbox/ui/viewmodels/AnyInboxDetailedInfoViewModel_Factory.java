/*
 * Creates AnyInboxDetailedInfoViewModel with its no-argument constructor, then sets its navigator
 * and back-press repositories through NavigatorViewModel_MembersInjector. The view model has no
 * constructor dependencies, so this factory's only state is those two providers, and it resolves
 * both again on every get() call.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnyInboxDetailedInfoViewModel_Factory implements Factory<AnyInboxDetailedInfoViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public AnyInboxDetailedInfoViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public AnyInboxDetailedInfoViewModel get() {
    // The instance has to exist before the two injector calls below, because they write into it.
    AnyInboxDetailedInfoViewModel instance = newInstance();
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static AnyInboxDetailedInfoViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new AnyInboxDetailedInfoViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Does only the bare construction and sets no repository; get() is the path that also performs
   * the member injection.
   */
  public static AnyInboxDetailedInfoViewModel newInstance() {
    return new AnyInboxDetailedInfoViewModel();
  }
}
