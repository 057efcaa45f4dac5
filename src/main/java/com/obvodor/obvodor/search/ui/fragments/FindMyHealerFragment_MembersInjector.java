/*
 * Fills the analytics and crash-reporting fields of a FindMyHealerFragment once the fragment has
 * been created. Each injectMembers call asks both providers for a value and passes it to a static
 * setter that assigns the fragment's field directly. For that assignment to compile, both fields
 * must not be private and must be visible from this package. The setters need no injector
 * instance, so one field can be set on its own.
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
public final class FindMyHealerFragment_MembersInjector implements MembersInjector<FindMyHealerFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public FindMyHealerFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<FindMyHealerFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new FindMyHealerFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(FindMyHealerFragment instance) {
    // Order is analytics first, then crash reporting; no value is checked, so a null from a
    // provider is stored as is.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  // The annotation names the exact field written here, FindMyHealerFragment.obvoDorAnalytics.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyHealerFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(FindMyHealerFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  // Overwrites any earlier value without a check; repeated injection simply replaces the field.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyHealerFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(FindMyHealerFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
