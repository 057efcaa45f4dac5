/*
 * Builds LeavesDashboardViewModel instances for Dagger from three stored providers: the
 * experts-leave repository and the two navigation repositories. Unlike the home base factory, both
 * navigation repositories go through the constructor rather than member injection, so get() needs
 * only a single newInstance call. create() is the static entry point that wraps the three
 * providers.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.obvodor.home.data.repos.ExpertsLeaveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeavesDashboardViewModel_Factory implements Factory<LeavesDashboardViewModel> {
  private final Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider;

  /**
   * This provider and the next are constructor arguments here, so the view model has both
   * navigation repositories from the moment it is constructed.
   */
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public LeavesDashboardViewModel_Factory(
      Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    // The providers are stored without calling get(), so resolution is deferred until the first
    // get().
    this.expertsLeaveRepositoryProvider = expertsLeaveRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public LeavesDashboardViewModel get() {
    // Asks the providers in declaration order and returns a new view model each time, since
    // newInstance always constructs one.
    return newInstance(expertsLeaveRepositoryProvider.get(), appNavigatorRepositoryProvider.get(), onBackPressedRepositoryProvider.get());
  }

  public static LeavesDashboardViewModel_Factory create(
      Provider<ExpertsLeaveRepository> expertsLeaveRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new LeavesDashboardViewModel_Factory(expertsLeaveRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * The parameter order must stay in step with LeavesDashboardViewModel's constructor, because
   * newInstance passes the arguments straight through.
   */
  public static LeavesDashboardViewModel newInstance(
      ExpertsLeaveRepository expertsLeaveRepository,
      AppNavigatorRepository appNavigatorRepository,
      OnBackPressedRepository onBackPressedRepository) {
    return new LeavesDashboardViewModel(expertsLeaveRepository, appNavigatorRepository, onBackPressedRepository);
  }
}
