/*
 * Supplies a generic MediaSource.Factory built by VideoCachingModule on top of a
 * CacheDataSource.Factory. It draws on the same cache-backed factory binding as the progressive
 * variant. Media built through it therefore reads through the cache configured in this module.
 */
package com.obvodor.userprofile.di;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.source.MediaSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCachingModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSource.Factory> {
  /**
   * Provider of the cache-aware data source factory that the media source factory reads from.
   */
  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public VideoCachingModule_ProvideMediaSourceFactoryFactory(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public MediaSource.Factory get() {
    // Resolves the upstream factory on each call and delegates to the static method, which does
    // the null check.
    return provideMediaSourceFactory(cacheDataSourceFactoryProvider.get());
  }

  public static VideoCachingModule_ProvideMediaSourceFactoryFactory create(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new VideoCachingModule_ProvideMediaSourceFactoryFactory(cacheDataSourceFactoryProvider);
  }

  public static MediaSource.Factory provideMediaSourceFactory(
      CacheDataSource.Factory cacheDataSourceFactory) {
    // A null from the module is turned into a NullPointerException here, not handed to consumers.
    return Preconditions.checkNotNullFromProvides(VideoCachingModule.INSTANCE.provideMediaSourceFactory(cacheDataSourceFactory));
  }
}
