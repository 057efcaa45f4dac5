/*
 * Creates ChangeYourLanguageViewModel instances for Dagger. get() resolves the auth repository,
 * the analytics object and an external CoroutineScope, then passes them to the constructor. It
 * then sets the two inherited navigation repositories through NavigatorViewModel_MembersInjector.
 * The providers are captured at construction and queried on each get(). The static create() and
 * newInstance() methods build the factory or a bare view model.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeYourLanguageViewModel_Factory implements Factory<ChangeYourLanguageViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  // The scope reaches the view model as a constructor argument. Which CoroutineScope is bound here
  // is decided by the component wiring, not by this class.
  private final Provider<CoroutineScope> externalCoroutineScopeProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  // Only stores the five providers; resolution waits until get().
  public ChangeYourLanguageViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.externalCoroutineScopeProvider = externalCoroutineScopeProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public ChangeYourLanguageViewModel get() {
    // Constructor dependencies are resolved in the order auth, analytics, scope, matching the
    // parameters of newInstance.
    ChangeYourLanguageViewModel instance = newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get(), externalCoroutineScopeProvider.get());
    // Both navigator repositories are injected after the constructor returns, so the constructor
    // cannot rely on them.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static ChangeYourLanguageViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<CoroutineScope> externalCoroutineScopeProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ChangeYourLanguageViewModel_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, externalCoroutineScopeProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Builds the view model from the three constructor dependencies only; the navigator repositories
  // stay unset until something injects them.
  public static ChangeYourLanguageViewModel newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics, CoroutineScope externalCoroutineScope) {
    return new ChangeYourLanguageViewModel(authRepository, obvoDorAnalytics, externalCoroutineScope);
  }
}
