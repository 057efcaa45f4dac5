/*
 * Dagger member injector for SendMediaInInboxFragment with a single dependency. On injectMembers
 * it takes one analytics instance from the stored provider and assigns it to the fragment's field.
 */
package com.obvodor.inbox.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendMediaInInboxFragment_MembersInjector implements MembersInjector<SendMediaInInboxFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SendMediaInInboxFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with this provider.
   */
  public static MembersInjector<SendMediaInInboxFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SendMediaInInboxFragment_MembersInjector(obvoDorAnalyticsProvider);
}

  @Override
  public void injectMembers(SendMediaInInboxFragment instance) {
    // The provider is asked anew on each injection, so injecting two fragments calls get() twice.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.SendMediaInInboxFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SendMediaInInboxFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Assigns with no check; whatever value is passed, null included, replaces the field.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
