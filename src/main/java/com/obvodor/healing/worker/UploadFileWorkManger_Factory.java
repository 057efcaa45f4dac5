/*
 * Produces UploadFileWorkManger objects from a WorkManager provider and an ObvoDorLocally
 * provider. Both providers are stored at construction. get() resolves them and calls newInstance,
 * so each call builds a fresh UploadFileWorkManger. The static newInstance serves callers that
 * already hold both dependencies.
 */
package com.obvodor.healing.worker;

import androidx.work.WorkManager;
import com.obvodor.locally.data.ObvoDorLocally;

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
public final class UploadFileWorkManger_Factory implements Factory<UploadFileWorkManger> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public UploadFileWorkManger_Factory(Provider<WorkManager> workManagerProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.workManagerProvider = workManagerProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  @Override
  public UploadFileWorkManger get() {
    // WorkManager is resolved before ObvoDorLocally, matching newInstance's parameter order.
    return newInstance(workManagerProvider.get(), obvoDorLocallyProvider.get());
  }

  public static UploadFileWorkManger_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new UploadFileWorkManger_Factory(workManagerProvider, obvoDorLocallyProvider);
  }

  // Static, so callers holding both dependencies can skip the provider layer entirely.
  public static UploadFileWorkManger newInstance(WorkManager workManager, ObvoDorLocally obvoDorLocally) {
    return new UploadFileWorkManger(workManager, obvoDorLocally);
  }
}
