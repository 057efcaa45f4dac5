/*
 * Constructs VideoPreLoadingWorker from the runtime context and worker parameters, plus a
 * CacheDataSource pulled from an injected provider. get is the path the assisted factory uses;
 * newInstance takes all three values directly.
 */
package com.obvodor.userprofile.videochaching;

import android.content.Context;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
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
public final class VideoPreLoadingWorker_Factory {
  // Read on every get call, so each worker receives whatever instance the provider yields at that
  // moment.
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public VideoPreLoadingWorker_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  public VideoPreLoadingWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(context, workerParameters, cacheDataSourceProvider.get());
  }

  public static VideoPreLoadingWorker_Factory create(
      Provider<CacheDataSource> cacheDataSourceProvider) {
    // Only stores the provider; nothing is resolved until get runs.
    return new VideoPreLoadingWorker_Factory(cacheDataSourceProvider);
  }

  public static VideoPreLoadingWorker newInstance(Context context,
      WorkerParameters workerParameters, CacheDataSource cacheDataSource) {
    return new VideoPreLoadingWorker(context, workerParameters, cacheDataSource);
  }
}
