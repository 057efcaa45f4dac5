/*
 * Builds the media3 loading chain used for cached video playback. The chain runs from a
 * SimpleCache obtained from VideosSimpleCacheRepository, to a CacheDataSource.Factory that reads
 * through that cache with HTTP as its upstream, to one shared CacheDataSource and two media source
 * factories that all build on the same cache factory. Every provider is a singleton, so the app
 * shares a single cache, one HTTP setup and one set of factories. The class opts into UnstableApi
 * because several of these media3 classes carry that marker.
 */
package com.obvodor.userprofile.di

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.obvodor.userprofile.R
import com.obvodor.userprofile.videochaching.VideosSimpleCacheRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
@OptIn(markerClass = [UnstableApi::class])
object VideoCachingModule {
    @Singleton
    @Provides
    fun provideSimpleCache(
        videosSimpleCacheRepository: VideosSimpleCacheRepository,
    ): SimpleCache {
        return videosSimpleCacheRepository.getVideoSimpleCache()
    }

    @Singleton
    @Provides
    fun provideHttpDataSourceFactory(@ApplicationContext context: Context): HttpDataSource.Factory {
        // Cross-protocol redirects such as http to https are followed, and the user agent is built
        // from the app name string plus media3's own details.
        return DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setUserAgent(
                Util.getUserAgent(
                    context,
                    context.getString(R.string.app_name)
                )
            )
    }

    @Singleton
    @Provides
    fun provideCacheDataSourceFactory(
        simpleCache: SimpleCache,
        httpDataSourceFactory: HttpDataSource.Factory,
    ): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    @Singleton
    @Provides
    fun provideCacheDataSource(
        cacheDataSourceFactory: CacheDataSource.Factory,
    ): CacheDataSource {
        // A single data source is created here and shared, while the factories below create a
        // fresh source for each media item.
        return cacheDataSourceFactory.createDataSource()
    }

    @Provides
    @Singleton
    fun provideProgressiveMediaSourceFactory(
        cacheDataSourceFactory: CacheDataSource.Factory,
    ): ProgressiveMediaSource.Factory {
        // ProgressiveMediaSource handles single-file media such as MP4 and reads it through the
        // cache.
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory)
    }

    @Provides
    @Singleton
    fun provideMediaSourceFactory(
        cacheDataSourceFactory: CacheDataSource.Factory,
    ): MediaSource.Factory {
        // DefaultMediaSourceFactory picks a source type from each media item and also reads
        // through the same cache.
        return DefaultMediaSourceFactory(cacheDataSourceFactory)
    }
}
