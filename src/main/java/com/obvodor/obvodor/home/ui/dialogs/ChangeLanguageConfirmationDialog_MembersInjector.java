/*
 * Provides a ChangeLanguageConfirmationDialog with its analytics object and its locale helper
 * repository. The injector keeps a provider for each, taken through the constructor or create;
 * injectMembers fetches both and passes each value to a public static setter that writes one
 * field, so the setters can also be used alone when a caller already holds the objects.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeLanguageConfirmationDialog_MembersInjector implements MembersInjector<ChangeLanguageConfirmationDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Stored as a provider, so the repository is obtained only when injectMembers runs.
   */
  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  public ChangeLanguageConfirmationDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
  }

  public static MembersInjector<ChangeLanguageConfirmationDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    return new ChangeLanguageConfirmationDialog_MembersInjector(obvoDorAnalyticsProvider, localeHelperRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageConfirmationDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    // Runs after the analytics field is set; an exception from the first provider skips this line
    // and leaves the repository field untouched.
    injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ChangeLanguageConfirmationDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChangeLanguageConfirmationDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ChangeLanguageConfirmationDialog.localeHelperRepository")
  public static void injectLocaleHelperRepository(ChangeLanguageConfirmationDialog instance,
      LocaleHelperRepository localeHelperRepository) {
    // Plain assignment; a null from the provider is stored as is.
    instance.localeHelperRepository = localeHelperRepository;
  }
}
