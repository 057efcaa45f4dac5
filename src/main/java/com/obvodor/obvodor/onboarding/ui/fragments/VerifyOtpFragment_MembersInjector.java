/*
 * Dagger members injector for VerifyOtpFragment that fills three fields: analytics, crash
 * reporting and an SmsRetrieverReceiver. The constructor stores one provider per field.
 * injectMembers asks each provider in turn for a value and passes it to a public static setter.
 * Each setter assigns its field directly, which is why those fields cannot be private.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.obvodor.onboarding.data.SmsRetrieverReceiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * Provider for the SmsRetrieverReceiver field. Whether each injection gets a fresh receiver or a
   * shared one depends on how it is bound, not on this class.
   */
  private final Provider<SmsRetrieverReceiver> smsRetrieverReceiverProvider;

  public VerifyOtpFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SmsRetrieverReceiver> smsRetrieverReceiverProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.smsRetrieverReceiverProvider = smsRetrieverReceiverProvider;
  }

  public static MembersInjector<VerifyOtpFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SmsRetrieverReceiver> smsRetrieverReceiverProvider) {
    return new VerifyOtpFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, smsRetrieverReceiverProvider);
  }

  /**
   * The order is analytics, crashlytics, then the receiver. Each get runs right before its write,
   * so if one provider throws, the fields set before it stay set and the rest are not.
   */
  @Override
  public void injectMembers(VerifyOtpFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectSmsRetrieverReceiver(instance, smsRetrieverReceiverProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.VerifyOtpFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(VerifyOtpFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.VerifyOtpFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(VerifyOtpFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  /**
   * Sets only the receiver field, leaving the analytics and crash reporting fields unchanged.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.VerifyOtpFragment.smsRetrieverReceiver")
  public static void injectSmsRetrieverReceiver(VerifyOtpFragment instance,
      SmsRetrieverReceiver smsRetrieverReceiver) {
    instance.smsRetrieverReceiver = smsRetrieverReceiver;
  }
}
