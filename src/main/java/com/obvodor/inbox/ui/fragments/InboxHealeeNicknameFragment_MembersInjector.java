/*
 * Sets the one injected field of InboxHealeeNicknameFragment, its analytics object. The provider
 * given to create or the constructor is stored, and nothing is read from it until injectMembers.
 * That method takes one value per call and assigns it through the static injectObvoDorAnalytics.
 * The setter can also be called directly with an existing instance.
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
public final class InboxHealeeNicknameFragment_MembersInjector implements MembersInjector<InboxHealeeNicknameFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public InboxHealeeNicknameFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<InboxHealeeNicknameFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new InboxHealeeNicknameFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(InboxHealeeNicknameFragment instance) {
    // A fresh get on every call, so injecting the same fragment twice overwrites the field with
    // whatever the provider returns the second time.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxHealeeNicknameFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(InboxHealeeNicknameFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
