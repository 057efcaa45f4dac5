/*
 * Builds NotificationWorkManager around a WorkManager obtained from a Provider. get() resolves the
 * provider and constructs a new NotificationWorkManager on each call. newInstance accepts an
 * already resolved WorkManager.
 */
package com.obvodor.notifications.data.worker;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationWorkManager_Factory implements Factory<NotificationWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  public NotificationWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public NotificationWorkManager get() {
    // The WorkManager is fetched at this point, not when the factory is created.
    return newInstance(workManagerProvider.get());
  }

  public static NotificationWorkManager_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new NotificationWorkManager_Factory(workManagerProvider);
  }

  public static NotificationWorkManager newInstance(WorkManager workManager) {
    return new NotificationWorkManager(workManager);
  }
}
