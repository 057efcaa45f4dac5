/*
 * Creates ClearSessionDataWorkerManager instances around a WorkManager taken from an injected
 * provider. create() and the constructor only store the provider; get() resolves it at call time.
 * Each call therefore yields a new manager, while the WorkManager it wraps depends on the
 * provider's binding.
 */
package com.obvodor.healing.worker;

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
    "rawtypes"
})
public final class ClearSessionDataWorkerManager_Factory implements Factory<ClearSessionDataWorkerManager> {
  private final Provider<WorkManager> workManagerProvider;

  public ClearSessionDataWorkerManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ClearSessionDataWorkerManager get() {
    // Nothing is cached, so calling get() twice builds two separate managers.
    return newInstance(workManagerProvider.get());
  }

  public static ClearSessionDataWorkerManager_Factory create(Provider<WorkManager> workManagerProvider) {
    return new ClearSessionDataWorkerManager_Factory(workManagerProvider);
  }

  public static ClearSessionDataWorkerManager newInstance(WorkManager workManager) {
    return new ClearSessionDataWorkerManager(workManager);
  }
}
