/*
 * Builds OnBoardingWithFeedViewModel instances. The feed repository, the local-storage dependency
 * and the analytics dependency go through the constructor. The two navigator repositories are then
 * set through NavigatorViewModel_MembersInjector. All five providers are stored when the factory
 * is built, and each get() call fetches from every one of them, so any reuse of values comes from
 * the providers. The static create builds the factory from providers. newInstance builds a bare
 * instance that has only its constructor dependencies.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.obvodor.onboarding.data.repos.OnBoardingWithFeedRepository;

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
public final class OnBoardingWithFeedViewModel_Factory implements Factory<OnBoardingWithFeedViewModel> {
  // One provider per dependency; the first three feed the constructor, the last two feed member
  // injection in get().
  private final Provider<OnBoardingWithFeedRepository> onBoardingWithFeedRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public OnBoardingWithFeedViewModel_Factory(
      Provider<OnBoardingWithFeedRepository> onBoardingWithFeedRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.onBoardingWithFeedRepositoryProvider = onBoardingWithFeedRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public OnBoardingWithFeedViewModel get() {
    // The three constructor arguments are passed by position in the order repository, locally,
    // analytics, which is the order newInstance declares. A newly added constructor dependency has
    // to be added both here and in newInstance.
    OnBoardingWithFeedViewModel instance = newInstance(onBoardingWithFeedRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorAnalyticsProvider.get());
    // After construction, the navigator members are still unset until this call and the next one
    // run. Both are assigned before the instance leaves get().
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static OnBoardingWithFeedViewModel_Factory create(
      Provider<OnBoardingWithFeedRepository> onBoardingWithFeedRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new OnBoardingWithFeedViewModel_Factory(onBoardingWithFeedRepositoryProvider, obvoDorLocallyProvider, obvoDorAnalyticsProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Parameter names differ from the provider field names, but only position matters. get() relies
  // on this order to line each value up with the view model constructor.
  public static OnBoardingWithFeedViewModel newInstance(
      OnBoardingWithFeedRepository onBoardingRepository, ObvoDorLocally wlLocally,
      ObvoDorAnalytics obvodor) {
    return new OnBoardingWithFeedViewModel(onBoardingRepository, wlLocally, obvodor);
  }
}
