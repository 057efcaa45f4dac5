/*
 * Supplies a CacheDataSource to the dependency graph. It asks VideoCachingModule to build one from
 * a CacheDataSource.Factory obtained through another provider. get resolves that factory on every
 * call and delegates to the static provideCacheDataSource, which can also be called directly. A
 * null from the module turns into a NullPointerException. The singleton scope is only recorded as
 * metadata, so get itself caches nothing.
 */
package com.obvodor.userprofile.di;

import androidx.media3.datasource.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCachingModule_ProvideCacheDataSourceFactory implements Factory<CacheDataSource> {
  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public VideoCachingModule_ProvideCacheDataSourceFactory(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  /**
   * Fetches the upstream factory when get runs, not at construction, so the dependency is resolved
   * lazily.
   */
  @Override
  public CacheDataSource get() {
    return provideCacheDataSource(cacheDataSourceFactoryProvider.get());
  }

  public static VideoCachingModule_ProvideCacheDataSourceFactory create(
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new VideoCachingModule_ProvideCacheDataSourceFactory(cacheDataSourceFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, because this binding is not
   * declared nullable.
   */
  public static CacheDataSource provideCacheDataSource(
      CacheDataSource.Factory cacheDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(VideoCachingModule.INSTANCE.provideCacheDataSource(cacheDataSourceFactory));
  }
}
