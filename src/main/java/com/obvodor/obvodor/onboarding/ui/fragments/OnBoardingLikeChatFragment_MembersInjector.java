/*
 * Dagger members injector for OnBoardingLikeChatFragment. The constructor stores one analytics
 * provider, and injectMembers takes a value from it and writes it through the static setter.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the like-chat fragment's single ObvoDorAnalytics field by direct assignment, so that field
 * cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingLikeChatFragment_MembersInjector implements MembersInjector<OnBoardingLikeChatFragment> {
  /**
   * Not fetched at construction. get is deferred until a fragment is injected and is repeated for
   * each injection.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public OnBoardingLikeChatFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<OnBoardingLikeChatFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new OnBoardingLikeChatFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingLikeChatFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Usable without an injector instance. It writes whatever value is passed, null included, with
   * no check.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingLikeChatFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OnBoardingLikeChatFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
