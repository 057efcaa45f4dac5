/*
 * Holds one provider per dependency and, on each injectMembers call, takes a value from each. It
 * writes them into the fragment through the two static setters, analytics first and then
 * crashlytics. The static setters can also be called directly with ready values, which bypasses
 * the providers. create is a plain factory that does the same as the constructor.
 */
package com.obvodor.obvodor.listenercare.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the fragment's obvoDorAnalytics and obvoDorCrashlytics fields from the providers it was built
 * with.
 */
@QualifierMetadata
@DaggerGenerated
public final class ListenerCareCategoryWiseFragment_MembersInjector implements MembersInjector<ListenerCareCategoryWiseFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ListenerCareCategoryWiseFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ListenerCareCategoryWiseFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ListenerCareCategoryWiseFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ListenerCareCategoryWiseFragment instance) {
    // get() is called on every injection, so whether two fragments share one analytics or
    // crashlytics object depends on how the providers are scoped, not on this class.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The direct assignment below only
   * compiles while that field is accessible from this package, so it cannot be made private.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.fragments.ListenerCareCategoryWiseFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ListenerCareCategoryWiseFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  /**
   * This setter has the same contract as the analytics setter: it overwrites whatever value the
   * field held before.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.listenercare.ui.fragments.ListenerCareCategoryWiseFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ListenerCareCategoryWiseFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
