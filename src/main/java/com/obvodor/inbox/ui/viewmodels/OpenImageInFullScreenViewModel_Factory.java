/*
 * Builds OpenImageInFullScreenViewModel instances with a no-argument constructor. It then sets the
 * app navigator and back-pressed repositories through NavigatorViewModel_MembersInjector. The two
 * providers are stored and resolved only inside get, so every get fetches both again.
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
public final class OpenImageInFullScreenViewModel_Factory implements Factory<OpenImageInFullScreenViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OpenImageInFullScreenViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public OpenImageInFullScreenViewModel get() {
    // Construction comes first because the injection calls below need an existing instance.
    OpenImageInFullScreenViewModel instance = newInstance();
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  /**
   * Builds the same object as the constructor, offered as a static entry point.
   */
  public static OpenImageInFullScreenViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OpenImageInFullScreenViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Runs only the constructor, so the result has neither navigation repository until one is
   * injected.
   */
  public static OpenImageInFullScreenViewModel newInstance() {
    return new OpenImageInFullScreenViewModel();
  }
}
