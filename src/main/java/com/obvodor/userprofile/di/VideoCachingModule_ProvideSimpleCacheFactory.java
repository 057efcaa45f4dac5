/*
 * Supplies the SimpleCache that the cache-backed data source factories are built on. It obtains a
 * VideosSimpleCacheRepository from its provider and passes it to VideoCachingModule, which
 * produces the cache from it. The singleton scope is recorded only as metadata here. Each call to
 * get asks the module again.
 */
package com.obvodor.userprofile.di;

import androidx.media3.datasource.cache.SimpleCache;

import com.obvodor.userprofile.videochaching.VideosSimpleCacheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCachingModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  /**
   * Provider of the repository from which the module takes or builds the cache instance.
   */
  private final Provider<VideosSimpleCacheRepository> videosSimpleCacheRepositoryProvider;

  public VideoCachingModule_ProvideSimpleCacheFactory(
      Provider<VideosSimpleCacheRepository> videosSimpleCacheRepositoryProvider) {
    this.videosSimpleCacheRepositoryProvider = videosSimpleCacheRepositoryProvider;
  }

  @Override
  public SimpleCache get() {
    // Resolves the repository on each call, then delegates to the static method, which does the
    // null check.
    return provideSimpleCache(videosSimpleCacheRepositoryProvider.get());
  }

  public static VideoCachingModule_ProvideSimpleCacheFactory create(
      Provider<VideosSimpleCacheRepository> videosSimpleCacheRepositoryProvider) {
    return new VideoCachingModule_ProvideSimpleCacheFactory(videosSimpleCacheRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module returns no cache, since consumers receive it as a
   * non-null dependency.
   */
  public static SimpleCache provideSimpleCache(VideosSimpleCacheRepository videosSimpleCacheRepository) {
    return Preconditions.checkNotNullFromProvides(VideoCachingModule.INSTANCE.provideSimpleCache(videosSimpleCacheRepository));
  }
}
