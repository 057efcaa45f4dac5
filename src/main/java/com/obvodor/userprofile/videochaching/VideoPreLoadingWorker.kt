/*
 * Downloads a list of video links into the media cache as a background WorkManager job. doWork
 * reads the string array stored under "videosList" and switches to the IO dispatcher. It then
 * passes the array through handleWork to preCacheVideo, which builds a DataSpec for each link and
 * has cacheVideo run a CacheWriter over the injected CacheDataSource. One data source serves every
 * link in a run and is closed after the loop. Errors are logged or dropped, and the job reports
 * success either way.
 */
package com.obvodor.userprofile.videochaching

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.annotation.OptIn
import androidx.hilt.work.HiltWorker
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorNotificationStyle
import com.obvodor.obvodor.home.ui.activity.MainActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@OptIn(UnstableApi::class)
@HiltWorker
class VideoPreLoadingWorker @AssistedInject constructor(
    @Assisted private val context: Context, @Assisted workerParameters: WorkerParameters,
    private val cacheDataSource: CacheDataSource
) : CoroutineWorker(context, workerParameters) {

    private fun getNotification() = ObvoDorNotification.createCustomNotification(
        PRE_LOAD_VIDEO_WORKER_NOTIFICATION_ID,
        PRE_LOAD_VIDEO_WORKER_NOTIFICATION_TRAY_ID,
        ObvoDorNotificationStyle.NormalNotificationStyle,
        "Preparing resources",
        "Please wait"
    ).buildAndroidNotification(
        context,
        intent = Intent(context, MainActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
    ).apply {
        // The notification can be swiped away and closes when tapped. Tapping opens MainActivity,
        // and SINGLE_TOP reuses the existing instance if it is already on top.
        setOngoing(false)
        setAutoCancel(true)
    }.build()

    companion object {
        private const val PRE_LOAD_VIDEO_WORKER_NOTIFICATION_ID = 112233
        private const val PRE_LOAD_VIDEO_WORKER_NOTIFICATION_TRAY_ID = 223344
        private const val TAG = "VideoPreLoadingWorker"
    }

    private suspend fun handleWork(videosList: Array<String>?) {
        try {
            // Work goes ahead only for a non-null array with at least one link. A null or empty
            // input returns without touching the cache.
            if (videosList?.count() != 0 && videosList != null) {
                preCacheVideo(videosList)
            }
        } catch (exception: Exception) {
            // failures while pre-caching are ignored
        }
    }

    private suspend fun preCacheVideo(videosList: Array<String>) {
        coroutineScope {
            try {
                for (videoLink in videosList!!) {
                    val videoUri = Uri.parse(videoLink)
                    val dataSpec = DataSpec(videoUri)
                    val listener = CacheWriter.ProgressListener { _, _, _ -> }
                    cacheVideo(cacheDataSource, dataSpec, listener, videoUri)
                }
            } catch (e: Exception) {
                Log.e(TAG, "preCacheVideo: Exception", e)
            } finally {
                // The source is closed only after every link has been tried, or after an exception
                // escapes the loop, because the same source is shared by each CacheWriter.
                cacheDataSource.close()
            }
        }
    }


    private fun cacheVideo(
        cacheDataSource: CacheDataSource,
        dataSpec: DataSpec,
        progressListener: CacheWriter.ProgressListener,
        videoUri: Uri
    ) {
        // a failing video is swallowed so the remaining ones still get cached
        runCatching {
            // cache() blocks until the whole range of the DataSpec is stored, which is why doWork
            // runs this on Dispatchers.IO. A DataSpec built from only a URI covers the full
            // resource.
            val cacheWriter = CacheWriter(cacheDataSource, dataSpec, null, progressListener)
            cacheWriter.cache()
        }.exceptionOrNull()
    }

    ///Main  entry function
    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            // The key matches VIDEOS_LIST, which the scheduling side uses when it builds the input
            // data.
            handleWork(inputData.getStringArray("videosList"))
        }
        return Result.success()
    }

    /**
     * WorkManager asks for this when expedited work has to run as a foreground service, and shows
     * the preparing-resources notification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(112233, getNotification())
    }
}
