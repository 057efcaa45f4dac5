/*
 * Builds ChangeLanguageConfirmationViewModel objects for Dagger. Each get() call first takes the
 * four constructor dependencies from their providers and constructs the view model. It then sets
 * the two navigation repositories the view model inherits, through
 * NavigatorViewModel_MembersInjector. The six providers are fixed when the factory is built and
 * read again on every get(). Whether two instances share a repository therefore depends on how
 * each provider is scoped. The static create() and newInstance() methods build the factory or a
 * bare view model without going through get().
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.auth.data.repos.LocaleHelperRepository;
import com.obvodor.locally.data.ObvoDorLocally;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeLanguageConfirmationViewModel_Factory implements Factory<ChangeLanguageConfirmationViewModel> {
  // The first four providers feed the constructor and the last two feed field injection. Providers
  // are kept instead of values so that each get() resolves its dependencies when the view model is
  // created.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  // Only stores the providers; no dependency is resolved until get() runs.
  public ChangeLanguageConfirmationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public ChangeLanguageConfirmationViewModel get() {
    // Constructor dependencies are resolved in the order auth, locale helper, locally, analytics,
    // which is the parameter order newInstance expects.
    ChangeLanguageConfirmationViewModel instance = newInstance(authRepositoryProvider.get(), localeHelperRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorAnalyticsProvider.get());
    // Field injection can only happen after construction, so the navigator repositories are not
    // yet set while the view model's constructor body runs.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  // Static entry point for component wiring; it does the same thing as calling the constructor
  // with these six providers.
  public static ChangeLanguageConfirmationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new ChangeLanguageConfirmationViewModel_Factory(authRepositoryProvider, localeHelperRepositoryProvider, obvoDorLocallyProvider, obvoDorAnalyticsProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Passes only the constructor dependencies. A view model built here has no navigator
  // repositories until a caller injects them, for example with
  // ChangeLanguageConfirmationViewModel_MembersInjector.
  public static ChangeLanguageConfirmationViewModel newInstance(AuthRepository authRepository,
      LocaleHelperRepository localeHelperRepository, ObvoDorLocally obvoDorLocally,
      ObvoDorAnalytics obvoDorAnalytics) {
    return new ChangeLanguageConfirmationViewModel(authRepository, localeHelperRepository, obvoDorLocally, obvoDorAnalytics);
  }
}
