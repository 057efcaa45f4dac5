/*
 * Holds the SimpleCache for videos in a folder under the app cache directory. The cache index is
 * kept in a StandaloneDatabaseProvider database. When the stored data grows past the size limit,
 * the least recently used entries are evicted.
 */
package com.obvodor.userprofile.videochaching

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

//exoPlayer cache size is initialized for 100 mb
@UnstableApi
@Singleton
class VideosSimpleCacheRepository @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    companion object {
        /**
         * The limit is 100 * 1024 * 1024 = 104,857,600 bytes.
         */
        private const val exoPlayerCacheSize: Long = 100 * 1024 * 1024
        private val TAG = "VideosSimpleCacheRepo"
    }

    private val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
    private val exoDatabaseProvider = StandaloneDatabaseProvider(context)
    private val cacheDirectory: File = File(context.cacheDir, "exo_video_cache")
    /**
     * Media3 does not allow two SimpleCache instances on the same folder in one process. For that
     * reason this single instance is kept and returned by getVideoSimpleCache.
     */
    private val simpleCache =   SimpleCache(cacheDirectory, leastRecentlyUsedCacheEvictor, exoDatabaseProvider)
    fun getVideoSimpleCache(): SimpleCache {
            return simpleCache
    }
}
