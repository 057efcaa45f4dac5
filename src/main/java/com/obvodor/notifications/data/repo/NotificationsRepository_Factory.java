/*
 * Builds NotificationsRepository instances for the dependency graph from two providers, one for
 * the application Context and one for the NotificationManager. get resolves both providers on
 * every call and passes them to newInstance. Keeping a single instance is therefore left to the
 * singleton scope recorded in the metadata, not done here.
 */
package com.obvodor.notifications.data.repo;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationsRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The argument order matches the constructor: context first, then the notification manager.
    return newInstance(applicationContextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<Context> applicationContextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationsRepository_Factory(applicationContextProvider, notificationManagerProvider);
  }

  public static NotificationsRepository newInstance(Context applicationContext,
      NotificationManager notificationManager) {
    // This static path takes values that are already resolved, without touching any provider.
    return new NotificationsRepository(applicationContext, notificationManager);
  }
}
