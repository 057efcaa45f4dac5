/*
 * Builds ObvoDorNotificationFactory from a crash reporter and the Android NotificationManager,
 * each taken from its own provider. get() resolves both providers on every call and passes them to
 * newInstance, so this class keeps no instance between calls even though its scope metadata
 * records Singleton.
 */
package com.obvodor.notifications.data.factory;

import android.app.NotificationManager;

import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorNotificationFactory_Factory implements Factory<ObvoDorNotificationFactory> {
  /**
   * Providers are kept unresolved so no crash reporter or NotificationManager is obtained until
   * get() runs.
   */
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ObvoDorNotificationFactory_Factory(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ObvoDorNotificationFactory get() {
    // The crash reporter is resolved before the NotificationManager, matching the constructor
    // order.
    return newInstance(obvoDorCrashlyticsProvider.get(), notificationManagerProvider.get());
  }

  public static ObvoDorNotificationFactory_Factory create(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ObvoDorNotificationFactory_Factory(obvoDorCrashlyticsProvider, notificationManagerProvider);
  }

  public static ObvoDorNotificationFactory newInstance(ObvoDorCrashlytics obvoDorCrashlytics,
      NotificationManager notificationManager) {
    // Callers that already hold both objects can use this method and skip the providers.
    return new ObvoDorNotificationFactory(obvoDorCrashlytics, notificationManager);
  }
}
