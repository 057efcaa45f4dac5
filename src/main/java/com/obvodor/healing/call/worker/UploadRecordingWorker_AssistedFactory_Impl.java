/*
 * Implements UploadRecordingWorker_AssistedFactory by delegation. create passes the application
 * context and WorkerParameters to UploadRecordingWorker_Factory.get, which adds the repository.
 * The static create wraps one adapter in an InstanceFactory, so the container provides that same
 * adapter each time.
 */
package com.obvodor.healing.call.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadRecordingWorker_AssistedFactory_Impl implements UploadRecordingWorker_AssistedFactory {
  private final UploadRecordingWorker_Factory delegateFactory;

  public UploadRecordingWorker_AssistedFactory_Impl(UploadRecordingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadRecordingWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<UploadRecordingWorker_AssistedFactory> create(
      UploadRecordingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadRecordingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
