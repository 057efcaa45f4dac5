/*
 * Dagger members injector for OnBoardingFirstPageFragment that fills three fields: analytics, the
 * ObvoDorLocally object and crash reporting. The constructor keeps one provider per field.
 * injectMembers asks each provider for a value and passes it to the matching public static setter.
 * Each setter writes its field directly, so none of the three fields can be private.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFirstPageFragment_MembersInjector implements MembersInjector<OnBoardingFirstPageFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Provider for the obvoDorLocally field. Like the others, it is queried on every injectMembers
   * call rather than once.
   */
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public OnBoardingFirstPageFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider, Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  /**
   * Takes the same three providers in the same order as the constructor: analytics, locally,
   * crashlytics.
   */
  public static MembersInjector<OnBoardingFirstPageFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new OnBoardingFirstPageFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorLocallyProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingFirstPageFragment instance) {
    // Fields are set in the same order as the providers are declared. Each get runs just before
    // its write, so a provider that throws leaves the earlier fields set and the later ones
    // untouched.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingFirstPageFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OnBoardingFirstPageFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  /**
   * Can be called on its own to set only obvoDorLocally, leaving the other two fields as they
   * were.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingFirstPageFragment.obvoDorLocally")
  public static void injectObvoDorLocally(OnBoardingFirstPageFragment instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.onboarding.ui.fragments.OnBoardingFirstPageFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(OnBoardingFirstPageFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
