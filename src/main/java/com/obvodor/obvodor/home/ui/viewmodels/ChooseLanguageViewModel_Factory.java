/*
 * Creates ChooseLanguageViewModel instances for Dagger. get() resolves five constructor
 * dependencies: the locally object, a SavedStateHandle, analytics, the new user videos repository
 * and the auth repository. It constructs the view model with them, then sets the two inherited
 * navigation repositories through NavigatorViewModel_MembersInjector. All seven providers are
 * fixed at construction and queried on each get(). The static create() and newInstance() methods
 * build the factory or a bare view model.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;
import com.obvodor.userprofile.data.repository.NewUserVideosRepository;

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
    "KotlinInternalInJava"
})
public final class ChooseLanguageViewModel_Factory implements Factory<ChooseLanguageViewModel> {
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  // Provides the SavedStateHandle passed to the constructor. The handle is supplied by the
  // component wiring, so a fresh view model receives whatever handle the provider returns at that
  // moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<NewUserVideosRepository> newUserVideosRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  // Only stores the seven providers; none of them is called until get().
  public ChooseLanguageViewModel_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<NewUserVideosRepository> newUserVideosRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.newUserVideosRepositoryProvider = newUserVideosRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public ChooseLanguageViewModel get() {
    // Constructor dependencies are resolved in the order locally, saved state, analytics, new user
    // videos, auth, matching the parameters of newInstance.
    ChooseLanguageViewModel instance = newInstance(obvoDorLocallyProvider.get(), savedStateHandleProvider.get(), obvoDorAnalyticsProvider.get(), newUserVideosRepositoryProvider.get(), authRepositoryProvider.get());
    // Field injection follows construction, so the navigator repositories are unset while the
    // constructor body runs.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  // Static entry point used by component wiring; it does the same thing as the constructor.
  public static ChooseLanguageViewModel_Factory create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<NewUserVideosRepository> newUserVideosRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ChooseLanguageViewModel_Factory(obvoDorLocallyProvider, savedStateHandleProvider, obvoDorAnalyticsProvider, newUserVideosRepositoryProvider, authRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Builds the view model with its five constructor dependencies only; the navigator repositories
  // must be injected separately, for example with ChooseLanguageViewModel_MembersInjector.
  public static ChooseLanguageViewModel newInstance(ObvoDorLocally obvoDorLocally,
      SavedStateHandle savedStateHandle, ObvoDorAnalytics obvoDorAnalytics,
      NewUserVideosRepository newUserVideosRepository, AuthRepository authRepository) {
    return new ChooseLanguageViewModel(obvoDorLocally, savedStateHandle, obvoDorAnalytics, newUserVideosRepository, authRepository);
  }
}
