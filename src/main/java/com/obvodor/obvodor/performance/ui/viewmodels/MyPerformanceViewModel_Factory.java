/*
 * Creates MyPerformanceViewModel for Dagger in two stages: constructor injection with
 * MyPerformanceRepository, then assignment of the app-navigator and back-press repositories
 * through NavigatorViewModel_MembersInjector's static methods. All three providers are stored at
 * construction, and each get call asks each of them once. newInstance covers only the first stage,
 * so code that calls it directly gets a view model without its navigation repositories.
 */
package com.obvodor.obvodor.performance.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.obvodor.performance.data.repos.MyPerformanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPerformanceViewModel_Factory implements Factory<MyPerformanceViewModel> {
  private final Provider<MyPerformanceRepository> myPerformanceRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public MyPerformanceViewModel_Factory(
      Provider<MyPerformanceRepository> myPerformanceRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.myPerformanceRepositoryProvider = myPerformanceRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public MyPerformanceViewModel get() {
    // At this point the object has its performance repository but not yet the two navigation
    // repositories, so it must not be returned before the next two lines run.
    MyPerformanceViewModel instance = newInstance(myPerformanceRepositoryProvider.get());
    // These setters are the same ones MyPerformanceViewModel_MembersInjector uses, which keeps
    // construction here and injection of an existing object consistent.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static MyPerformanceViewModel_Factory create(
      Provider<MyPerformanceRepository> myPerformanceRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new MyPerformanceViewModel_Factory(myPerformanceRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Performs constructor injection alone; the field injection that get adds after it is not done
   * here.
   */
  public static MyPerformanceViewModel newInstance(
      MyPerformanceRepository myPerformanceRepository) {
    return new MyPerformanceViewModel(myPerformanceRepository);
  }
}
