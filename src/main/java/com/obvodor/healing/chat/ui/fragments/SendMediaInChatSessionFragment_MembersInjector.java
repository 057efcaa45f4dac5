/*
 * Supplies a SendMediaInChatSessionFragment with its analytics object. The provider is kept by the
 * constructor or create. injectMembers fetches a value from it and the static setter writes it
 * into the fragment field.
 */
package com.obvodor.healing.chat.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendMediaInChatSessionFragment_MembersInjector implements MembersInjector<SendMediaInChatSessionFragment> {
  /**
   * Asked for a value each time injectMembers runs, not when the injector is built.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SendMediaInChatSessionFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SendMediaInChatSessionFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SendMediaInChatSessionFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SendMediaInChatSessionFragment instance) {
    // A repeated call fetches again and overwrites the field.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.SendMediaInChatSessionFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SendMediaInChatSessionFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
