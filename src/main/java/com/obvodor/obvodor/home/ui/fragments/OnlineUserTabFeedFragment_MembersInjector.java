/*
 * Fills four fields of an OnlineUserTabFeedFragment from Providers held since construction: two
 * app services for analytics and crash reporting, and two platform services, PowerManager and
 * NotificationManagerCompat. create only forwards to the constructor. injectMembers asks each
 * Provider for a value on every call and passes it to one static setter per field, and each setter
 * can also be called alone.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnlineUserTabFeedFragment_MembersInjector implements MembersInjector<OnlineUserTabFeedFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * Like the other three, this Provider is not called until injectMembers, so constructing the
   * injector needs no PowerManager yet.
   */
  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  /**
   * Parameter order matches the field order and the order used by create; the Providers are stored
   * without null checks.
   */
  public OnlineUserTabFeedFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider, Provider<PowerManager> powerManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public static MembersInjector<OnlineUserTabFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider, Provider<PowerManager> powerManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new OnlineUserTabFeedFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, powerManagerProvider, notificationManagerCompatProvider);
  }

  @Override
  public void injectMembers(OnlineUserTabFeedFragment instance) {
    // Fields are assigned in this fixed order; if a Provider throws, earlier fields keep their new
    // values and later ones are left untouched.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.OnlineUserTabFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(OnlineUserTabFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.OnlineUserTabFeedFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(OnlineUserTabFeedFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  /**
   * Each setter overwrites whatever the field held, so a second injectMembers call replaces every
   * value, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.OnlineUserTabFeedFragment.powerManager")
  public static void injectPowerManager(OnlineUserTabFeedFragment instance,
      PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  /**
   * The field is written directly from this class, so it must stay accessible from this package
   * for injection to compile.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.OnlineUserTabFeedFragment.notificationManagerCompat")
  public static void injectNotificationManagerCompat(OnlineUserTabFeedFragment instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }
}
