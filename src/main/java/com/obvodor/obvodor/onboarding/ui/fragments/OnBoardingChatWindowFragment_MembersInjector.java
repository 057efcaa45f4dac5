/*
 * Dagger members injector for OnBoardingChatWindowFragment that sets two fields, analytics and
 * crash reporting. create and the constructor store one provider per field. injectMembers fetches
 * a value from each provider and hands it to the matching static setter. The setters assign the
 * fields directly, so both fields must stay non-private.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingChatWindowFragment_MembersInjector implements MembersInjector<OnBoardingChatWindowFragment> {
  /**
   * Provider for the obvoDorAnalytics field, queried on each injectMembers call.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * The two parameters have distinct types, so swapping the argument order fails to compile rather
   * than writing a value into the wrong field.
   */
  public OnBoardingChatWindowFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<OnBoardingChatWindowFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new OnBoardingChatWindowFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingChatWindowFragment instance) {
    // Analytics is set before crashlytics. Each get runs just before its write, so if the second
    // provider throws, the analytics field is already set.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingChatWindowFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OnBoardingChatWindowFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingChatWindowFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(OnBoardingChatWindowFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
