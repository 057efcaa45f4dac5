/*
 * Injects analytics and crash-reporting objects into an OngoingChatMainFragment. The two providers
 * are captured by the constructor or by create. injectMembers pulls a value from each and writes
 * it straight into the matching fragment field through the static setters. Code must not rely on
 * those fields before injection has run.
 */
package com.obvodor.healing.chat.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OngoingChatMainFragment_MembersInjector implements MembersInjector<OngoingChatMainFragment> {
  /**
   * Read on every injectMembers call rather than once at construction.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public OngoingChatMainFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<OngoingChatMainFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new OngoingChatMainFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(OngoingChatMainFragment instance) {
    // Each call gets new values from both providers and overwrites both fields; analytics is
    // written first.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter assigns. The setter is static, so
   * it works without an injector instance.
   */
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.OngoingChatMainFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OngoingChatMainFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.healing.chat.ui.fragments.OngoingChatMainFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(OngoingChatMainFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
