/*
 * Supplies WelcomeMessageFragment with its ObvoDorAnalytics dependency: the injector keeps a
 * provider, and each injectMembers call draws one value and assigns it through the static method.
 */
package com.obvodor.obvodor.home.ui.fragments.chattemplates;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the obvoDorAnalytics field on WelcomeMessageFragment; the field must stay non-private for
 * the direct assignment to compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class WelcomeMessageFragment_MembersInjector implements MembersInjector<WelcomeMessageFragment> {
  /**
   * Not read in the constructor, so building the injector creates no ObvoDorAnalytics.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public WelcomeMessageFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<WelcomeMessageFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new WelcomeMessageFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(WelcomeMessageFragment instance) {
    // A fresh get per call means each injected fragment receives whatever the provider returns at
    // that moment.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The string names the target field in full; the method does nothing but the assignment, so a
   * null argument leaves the field null.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.chattemplates.WelcomeMessageFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(WelcomeMessageFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
