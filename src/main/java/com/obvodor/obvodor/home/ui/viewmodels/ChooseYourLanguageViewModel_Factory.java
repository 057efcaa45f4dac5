/*
 * Builds ChooseYourLanguageViewModel objects in two stages. First the view model is constructed
 * with the auth repository and the analytics object. Then the two navigator repositories are
 * injected into it through NavigatorViewModel_MembersInjector. The four providers are stored at
 * construction, and each get call pulls a fresh value from every one of them. The static
 * newInstance performs only the first stage, so its result lacks the navigator repositories until
 * they are injected separately.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseYourLanguageViewModel_Factory implements Factory<ChooseYourLanguageViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public ChooseYourLanguageViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public ChooseYourLanguageViewModel get() {
    // Only the two constructor arguments are passed here. The navigator repositories are not
    // constructor parameters and must be set on the built object afterwards.
    ChooseYourLanguageViewModel instance = newInstance(authRepositoryProvider.get(), obvoDorAnalyticsProvider.get());
    // Member injection has to follow construction because it works on the existing instance.
    // Without these two calls the returned view model would have no navigator repositories.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static ChooseYourLanguageViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ChooseYourLanguageViewModel_Factory(authRepositoryProvider, obvoDorAnalyticsProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  /**
   * Callers that use this method directly must inject the navigator repositories themselves, for
   * example with ChooseYourLanguageViewModel_MembersInjector.
   */
  public static ChooseYourLanguageViewModel newInstance(AuthRepository authRepository,
      ObvoDorAnalytics obvoDorAnalytics) {
    return new ChooseYourLanguageViewModel(authRepository, obvoDorAnalytics);
  }
}
