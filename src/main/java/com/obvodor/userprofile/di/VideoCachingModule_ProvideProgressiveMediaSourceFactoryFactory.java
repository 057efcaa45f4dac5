/*
 * Supplies a ProgressiveMediaSource.Factory, the concrete factory type for progressive media,
 * built by VideoCachingModule from the cache-backed CacheDataSource.Factory. It depends on the
 * same upstream binding as the generic MediaSource.Factory provider. It is kept as a separate
 * binding so that code can inject the concrete type directly.
 */
package com.obvodor.userprofile.di;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCachingModule_ProvideProgressiveMediaSourceFactoryFactory implements Factory<ProgressiveMediaSource.Factory> {
  /**
   * Provider of the data source factory that gives the progressive source its cache-backed reads.
   */
  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public VideoCachingModule_ProvideProgressiveMediaSourceFactoryFactory(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public ProgressiveMediaSource.Factory get() {
    // Pulls the upstream factory at call time, so building this provider does not build the cache
    // chain.
    return provideProgressiveMediaSourceFactory(cacheDataSourceFactoryProvider.get());
  }

  public static VideoCachingModule_ProvideProgressiveMediaSourceFactoryFactory create(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new VideoCachingModule_ProvideProgressiveMediaSourceFactoryFactory(cacheDataSourceFactoryProvider);
  }

  /**
   * Static form of the same provision, usable without an instance; it rejects a null result from
   * the module.
   */
  public static ProgressiveMediaSource.Factory provideProgressiveMediaSourceFactory(
      CacheDataSource.Factory cacheDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(VideoCachingModule.INSTANCE.provideProgressiveMediaSourceFactory(cacheDataSourceFactory));
  }
}
