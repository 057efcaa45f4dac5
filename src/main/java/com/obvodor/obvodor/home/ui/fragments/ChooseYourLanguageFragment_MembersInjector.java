/*
 * Fills the analytics and locale-helper fields of a ChooseYourLanguageFragment from two stored
 * providers. injectMembers asks each provider for one value per call and writes them through
 * static setters, analytics first and locale helper second. The setters are declared in the
 * opposite order, but only the calls in injectMembers set the sequence.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseYourLanguageFragment_MembersInjector implements MembersInjector<ChooseYourLanguageFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  public ChooseYourLanguageFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
  }

  public static MembersInjector<ChooseYourLanguageFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    // Only wraps the providers; neither is called until injectMembers runs.
    return new ChooseYourLanguageFragment_MembersInjector(obvoDorAnalyticsProvider, localeHelperRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseYourLanguageFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    // The locale provider is asked only after analytics is already set. A failure here leaves
    // analytics assigned and localeHelperRepository untouched.
    injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ChooseYourLanguageFragment.localeHelperRepository")
  public static void injectLocaleHelperRepository(ChooseYourLanguageFragment instance,
      LocaleHelperRepository localeHelperRepository) {
    // Stores the given repository without checks, so a null passes through unchanged.
    instance.localeHelperRepository = localeHelperRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ChooseYourLanguageFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChooseYourLanguageFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
