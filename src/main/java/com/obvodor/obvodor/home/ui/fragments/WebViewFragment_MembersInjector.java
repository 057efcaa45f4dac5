/*
 * Assigns the obvoDorAnalytics field of a WebViewFragment from a Provider kept since construction;
 * create is a plain forwarding factory, and injectMembers feeds each new Provider value to the
 * static setter.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public WebViewFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new WebViewFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The setter can be called on its own to set just this field; it overwrites any earlier value
   * without checks.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.WebViewFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(WebViewFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
