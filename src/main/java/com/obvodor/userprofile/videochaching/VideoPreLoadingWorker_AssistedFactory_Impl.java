/*
 * Builds VideoPreLoadingWorker objects for WorkManager's Hilt factory. It hands the runtime
 * context and worker parameters to a delegate factory, which adds the cache data source. The
 * static create wraps one adapter in a provider that returns the same instance on every call.
 */
package com.obvodor.userprofile.videochaching;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPreLoadingWorker_AssistedFactory_Impl implements VideoPreLoadingWorker_AssistedFactory {
  private final VideoPreLoadingWorker_Factory delegateFactory;

  public VideoPreLoadingWorker_AssistedFactory_Impl(VideoPreLoadingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoPreLoadingWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call yields a new worker.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<VideoPreLoadingWorker_AssistedFactory> create(
      VideoPreLoadingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VideoPreLoadingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
