/*
 * Fills the two navigation repositories of a ListenerCareViewModel that was built elsewhere. This
 * is the same member step that ListenerCareViewModel_Factory performs after construction. Each
 * injectMembers call fetches fresh values from both providers and hands them to
 * NavigatorViewModel_MembersInjector's setters, with the app navigator first and the back-pressed
 * repository second.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ListenerCareViewModel_MembersInjector implements MembersInjector<ListenerCareViewModel> {
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public ListenerCareViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public static MembersInjector<ListenerCareViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ListenerCareViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(ListenerCareViewModel instance) {
    // This class has no setters of its own, because both assignments go through
    // NavigatorViewModel_MembersInjector. Any change to how those fields are written there reaches
    // this injector and the factory alike.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
