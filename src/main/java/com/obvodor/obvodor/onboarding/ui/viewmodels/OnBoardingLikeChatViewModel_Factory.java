/*
 * Builds OnBoardingLikeChatViewModel instances in two steps: the onboarding repository goes
 * through the constructor, then the two navigator repositories are set through
 * NavigatorViewModel_MembersInjector. The three providers are stored when the factory is built,
 * and each get() call pulls a value from every one of them, so any sharing or scoping of those
 * values is decided by the providers, not here. The static create and newInstance let callers
 * build the factory itself, or a bare instance without the navigator members set.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.obvodor.onboarding.data.repos.OnBoardingLikeChatRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class OnBoardingLikeChatViewModel_Factory implements Factory<OnBoardingLikeChatViewModel> {
  private final Provider<OnBoardingLikeChatRepository> onBoardingLikeChatRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnBoardingLikeChatViewModel_Factory(
      Provider<OnBoardingLikeChatRepository> onBoardingLikeChatRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.onBoardingLikeChatRepositoryProvider = onBoardingLikeChatRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public OnBoardingLikeChatViewModel get() {
    // newInstance receives only the constructor dependency, so at this point the instance still
    // has no navigator repositories; the two inject calls below must run before it is handed out.
    OnBoardingLikeChatViewModel instance = newInstance(onBoardingLikeChatRepositoryProvider.get());
    // The navigator repositories are members declared for NavigatorViewModel, so they are written
    // through that type's injector rather than passed to this view model's constructor. Both are
    // set before the instance is returned.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static OnBoardingLikeChatViewModel_Factory create(
      Provider<OnBoardingLikeChatRepository> onBoardingLikeChatRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnBoardingLikeChatViewModel_Factory(onBoardingLikeChatRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  public static OnBoardingLikeChatViewModel newInstance(
      OnBoardingLikeChatRepository onBoardingLikeChatRepository) {
    // Plain construction with no member injection; a caller using this directly must set the
    // navigator repositories itself.
    return new OnBoardingLikeChatViewModel(onBoardingLikeChatRepository);
  }
}
