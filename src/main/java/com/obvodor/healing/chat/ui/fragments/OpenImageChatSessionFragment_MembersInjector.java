/*
 * Supplies an OpenImageChatSessionFragment with its analytics object. The provider is stored by
 * the constructor or by create. On each injectMembers call a value is fetched from it and assigned
 * to the fragment field through the static setter.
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
public final class OpenImageChatSessionFragment_MembersInjector implements MembersInjector<OpenImageChatSessionFragment> {
  /**
   * Read once per injection rather than at construction, so the value comes from the provider's
   * binding at that moment.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public OpenImageChatSessionFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<OpenImageChatSessionFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new OpenImageChatSessionFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(OpenImageChatSessionFragment instance) {
    // Calling injectMembers again fetches a new value and overwrites the field.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.OpenImageChatSessionFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OpenImageChatSessionFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
