/*
 * Sets the one injected field of AnyInboxDetailedInfoFragment, its analytics object. The provider
 * passed to create or the constructor is kept, and each injectMembers call asks it for a value.
 * That value is assigned through the static injectObvoDorAnalytics, which can also be called
 * directly with a ready instance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnyInboxDetailedInfoFragment_MembersInjector implements MembersInjector<AnyInboxDetailedInfoFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AnyInboxDetailedInfoFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AnyInboxDetailedInfoFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AnyInboxDetailedInfoFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AnyInboxDetailedInfoFragment instance) {
    // get is called on every injection, so whether several fragments share one analytics object
    // depends on the provider's scope, not on this class.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.AnyInboxDetailedInfoFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AnyInboxDetailedInfoFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
