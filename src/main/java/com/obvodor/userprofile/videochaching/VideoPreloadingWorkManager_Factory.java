/*
 * Supplies VideoPreloadingWorkManager, built around a WorkManager drawn from an injected provider.
 * get itself makes a fresh manager on each call. The javax.inject.Singleton scope recorded on the
 * class is kept by the component that holds this factory, not here.
 */
package com.obvodor.userprofile.videochaching;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPreloadingWorkManager_Factory implements Factory<VideoPreloadingWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  public VideoPreloadingWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public VideoPreloadingWorkManager get() {
    return newInstance(workManagerProvider.get());
  }

  public static VideoPreloadingWorkManager_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new VideoPreloadingWorkManager_Factory(workManagerProvider);
  }

  // Bypasses the provider: the caller passes the WorkManager directly.
  public static VideoPreloadingWorkManager newInstance(WorkManager workManager) {
    return new VideoPreloadingWorkManager(workManager);
  }
}
