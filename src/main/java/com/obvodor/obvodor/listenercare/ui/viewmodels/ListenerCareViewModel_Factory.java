/*
 * Builds ListenerCareViewModel with its no-argument constructor and then sets two navigation
 * repositories through NavigatorViewModel_MembersInjector's static setters. The repositories are
 * therefore not constructor arguments, and the order is fixed: the view model is constructed first
 * and filled afterwards. As a result, the view model's constructor and field initialisers cannot
 * yet see either repository.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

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
public final class ListenerCareViewModel_Factory implements Factory<ListenerCareViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public ListenerCareViewModel_Factory(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public ListenerCareViewModel get() {
    ListenerCareViewModel instance = newInstance();
    // Each provider is resolved on every get, so each new view model receives whatever its
    // provider yields at that moment.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static ListenerCareViewModel_Factory create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ListenerCareViewModel_Factory(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Returns a bare view model with neither repository set. Anyone calling this outside get must
   * inject both members afterwards.
   */
  public static ListenerCareViewModel newInstance() {
    return new ListenerCareViewModel();
  }
}
