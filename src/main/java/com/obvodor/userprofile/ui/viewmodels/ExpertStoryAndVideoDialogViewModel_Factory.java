/*
 * Builds ExpertStoryAndVideoDialogViewModel, which needs a caller-supplied natureId next to its
 * injected dependencies. For that reason this class does not implement Factory, and its get()
 * takes the id. Construction has two stages. First, newInstance() calls the constructor with the
 * user data repository, the auth repository and natureId. Then the app navigator and back-press
 * repositories are set on the finished object through NavigatorViewModel_MembersInjector.
 * ExpertStoryAndVideoDialogViewModel_Factory_Impl wraps this class to serve the view model's own
 * Factory interface.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository;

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
public final class ExpertStoryAndVideoDialogViewModel_Factory {
  // All four providers are held for the factory's lifetime and asked again on every get(), so each
  // view model gets whatever the bindings return at that time.
  private final Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public ExpertStoryAndVideoDialogViewModel_Factory(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.obvoDorUserDataRepositoryProvider = obvoDorUserDataRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public ExpertStoryAndVideoDialogViewModel get(String natureId) {
    // natureId is passed through unchanged, null included; this method does no checks on it.
    ExpertStoryAndVideoDialogViewModel instance = newInstance(obvoDorUserDataRepositoryProvider.get(), authRepositoryProvider.get(), natureId);
    // Member injection runs only after the constructor has returned. During construction these two
    // repositories have not yet been set by this code, so the constructor cannot rely on them.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    // The back-press repository is set after the app navigator repository; the instance is
    // returned only once both are set.
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static ExpertStoryAndVideoDialogViewModel_Factory create(
      Provider<ObvoDorUserDataRepository> obvoDorUserDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ExpertStoryAndVideoDialogViewModel_Factory(obvoDorUserDataRepositoryProvider, authRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Takes only constructor arguments. An instance built here directly lacks the two navigator
  // repositories until they are injected separately, for example through
  // ExpertStoryAndVideoDialogViewModel_MembersInjector.
  public static ExpertStoryAndVideoDialogViewModel newInstance(
      ObvoDorUserDataRepository obvoDorUserDataRepository, AuthRepository authRepository,
      String natureId) {
    return new ExpertStoryAndVideoDialogViewModel(obvoDorUserDataRepository, authRepository, natureId);
  }
}
