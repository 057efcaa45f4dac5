/*
 * Supplies a ConnectBackWithUserDialog with analytics and crash-reporting objects. One provider
 * per field is captured when the injector is built; injectMembers takes a value from each,
 * analytics first, and passes it to a static setter that assigns the field directly, and these
 * setters can be called without an injector instance.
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
public final class ConnectBackWithUserDialog_MembersInjector implements MembersInjector<ConnectBackWithUserDialog> {
  /**
   * Providers, not values, are held, so each injection may get a fresh or shared object depending
   * on how the provider is scoped.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public ConnectBackWithUserDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  public static MembersInjector<ConnectBackWithUserDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new ConnectBackWithUserDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(ConnectBackWithUserDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    // Reached only if the analytics provider did not throw.
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ConnectBackWithUserDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ConnectBackWithUserDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.ConnectBackWithUserDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ConnectBackWithUserDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    // No null check is made before storing the value.
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
