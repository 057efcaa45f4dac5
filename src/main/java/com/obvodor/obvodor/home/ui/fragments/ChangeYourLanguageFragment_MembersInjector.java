/*
 * Provides a ChangeYourLanguageFragment with its analytics object and its locale helper
 * repository. Both providers are held from construction. Each injectMembers call reads each
 * provider once and assigns the result through a static setter, analytics first and locale helper
 * second. The injector keeps no per-fragment state, so one instance can inject many fragments.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChangeYourLanguageFragment_MembersInjector implements MembersInjector<ChangeYourLanguageFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  public ChangeYourLanguageFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
  }

  public static MembersInjector<ChangeYourLanguageFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider) {
    // create and the constructor take the same two providers and build the same injector.
    return new ChangeYourLanguageFragment_MembersInjector(obvoDorAnalyticsProvider, localeHelperRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeYourLanguageFragment instance) {
    // Both get() calls happen on every injection, so the provider's scope decides whether the
    // locale helper is shared or fresh.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no check, so whatever the provider returns, null included, ends
   * up in the fragment.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ChangeYourLanguageFragment.localeHelperRepository")
  public static void injectLocaleHelperRepository(ChangeYourLanguageFragment instance,
      LocaleHelperRepository localeHelperRepository) {
    instance.localeHelperRepository = localeHelperRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ChangeYourLanguageFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChangeYourLanguageFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
