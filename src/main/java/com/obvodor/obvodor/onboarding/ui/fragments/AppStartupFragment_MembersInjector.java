/*
 * Dagger members injector for AppStartupFragment. The provider handed to create is stored, and
 * each injectMembers call takes one ObvoDorAnalytics from it and writes it to the fragment.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the startup fragment's single ObvoDorAnalytics field; the field must stay non-private for
 * the direct assignment below.
 */
@QualifierMetadata
@DaggerGenerated
public final class AppStartupFragment_MembersInjector implements MembersInjector<AppStartupFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AppStartupFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AppStartupFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AppStartupFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AppStartupFragment instance) {
    // The provider is only asked here and not in the constructor, so no analytics object is
    // obtained until a fragment is actually injected.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Static entry point that writes the field with no provider involved. Any value passed,
   * including null, is assigned as is.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.AppStartupFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AppStartupFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
