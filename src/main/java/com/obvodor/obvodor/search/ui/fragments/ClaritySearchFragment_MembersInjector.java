/*
 * Fills the analytics and crash-reporting fields of a ClaritySearchFragment after the fragment
 * exists. On each call, injectMembers reads each provider once and hands the value to a static
 * setter, which writes straight into the fragment's field. Because of those direct writes, the
 * fields must not be private and must be reachable from this package. Each static setter can also
 * be called alone to set just one field.
 */
package com.obvodor.obvodor.search.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClaritySearchFragment_MembersInjector implements MembersInjector<ClaritySearchFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ClaritySearchFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ClaritySearchFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ClaritySearchFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ClaritySearchFragment instance) {
    // Analytics is set before crash reporting; neither value is checked, so whatever a provider
    // returns, null included, ends up in the field.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  // The annotation records the fully qualified field this setter writes,
  // ClaritySearchFragment.obvoDorAnalytics.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.ClaritySearchFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ClaritySearchFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  // Plain assignment with no check; calling it again replaces the earlier value.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.ClaritySearchFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ClaritySearchFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
