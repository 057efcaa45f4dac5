/*
 * Injects the analytics object into a ChooseLanguageFragment. It reads the provider held since
 * construction once per injectMembers call and stores the result through the static setter. It
 * keeps no other state, so one injector can fill many fragments.
 */
package com.obvodor.obvodor.home.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Single-field injector. It assigns obvoDorAnalytics directly, so that field must not be private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChooseLanguageFragment_MembersInjector implements MembersInjector<ChooseLanguageFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ChooseLanguageFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ChooseLanguageFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ChooseLanguageFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageFragment instance) {
    // A fresh get() runs per call, so two injected fragments receive the same analytics object
    // only if the provider is scoped to return it.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.ChooseLanguageFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ChooseLanguageFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
