/*
 * Supplies a CacheDataSource.Factory by combining a SimpleCache with an HttpDataSource.Factory
 * through VideoCachingModule. Each call to get pulls both dependencies from their providers, cache
 * first and HTTP factory second, and passes them to the static provide method. Other factories in
 * this package consume the result to build data sources and media source factories.
 */
package com.obvodor.userprofile.di;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCachingModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  /**
   * Source of the cache that the built factory reads from and writes to.
   */
  private final Provider<SimpleCache> simpleCacheProvider;

  /**
   * Source of the upstream HTTP factory, used when data is not served from the cache.
   */
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public VideoCachingModule_ProvideCacheDataSourceFactoryFactory(
      Provider<SimpleCache> simpleCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.simpleCacheProvider = simpleCacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Both providers are resolved on every call; any reuse of the instances depends on how those
    // providers are scoped.
    return provideCacheDataSourceFactory(simpleCacheProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static VideoCachingModule_ProvideCacheDataSourceFactoryFactory create(
      Provider<SimpleCache> simpleCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new VideoCachingModule_ProvideCacheDataSourceFactoryFactory(simpleCacheProvider, httpDataSourceFactoryProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, since the binding is
   * non-nullable.
   */
  public static CacheDataSource.Factory provideCacheDataSourceFactory(SimpleCache simpleCache,
      HttpDataSource.Factory httpDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(VideoCachingModule.INSTANCE.provideCacheDataSourceFactory(simpleCache, httpDataSourceFactory));
  }
}
