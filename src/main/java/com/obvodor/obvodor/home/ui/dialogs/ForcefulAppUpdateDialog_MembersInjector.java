/*
 * Fills the analytics and crashlytics fields of a ForcefulAppUpdateDialog that already exists,
 * from two Dagger Providers kept in final fields. injectMembers takes one value from each provider
 * and hands it to a public static setter that assigns the matching field. The setters can also be
 * called on their own to set a field without building an injector.
 */
package com.obvodor.obvodor.home.ui.dialogs;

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
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForcefulAppUpdateDialog_MembersInjector implements MembersInjector<ForcefulAppUpdateDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ForcefulAppUpdateDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  // Static factory that behaves exactly like the constructor. It returns the MembersInjector
  // interface type, so callers do not depend on this concrete class.
  public static MembersInjector<ForcefulAppUpdateDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ForcefulAppUpdateDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ForcefulAppUpdateDialog instance) {
    // Analytics is always injected before crashlytics, and if either get() throws, the assignments
    // made before it remain in place.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ForcefulAppUpdateDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ForcefulAppUpdateDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ForcefulAppUpdateDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ForcefulAppUpdateDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
