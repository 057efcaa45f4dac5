/*
 * Schedules one-time preloading jobs. preLoadTheseVideos puts the links into the worker's input
 * under VIDEOS_LIST, tags the request, requires a connected network and asks for expedited
 * execution. If the app's expedited quota is used up, the job runs as ordinary work instead. Each
 * call enqueues its own request without a unique-work name, so several preload jobs can run at the
 * same time.
 */
package com.obvodor.userprofile.videochaching

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class VideoPreloadingWorkManager @Inject constructor (
     private val workManager: WorkManager
) {

    companion object{
        const val VIDEOS_LIST = "videosList"
        private const val REQUEST_TAG = "preLoadVideos"
        private const val TAG = "VideoPreloadingWorkMana"
    }

    /**
     * The constraints are built on first use and then reused by every request.
     */
    private val constraints : Constraints by lazy { Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build() }


    fun preLoadTheseVideos(videoLinkArray : Array<String>){
        val videoPreLoadingRequest = OneTimeWorkRequestBuilder<VideoPreLoadingWorker>()
                                                                .setInputData(workDataOf(VIDEOS_LIST to videoLinkArray))
                                                                .addTag(REQUEST_TAG)
                                                                .setConstraints(constraints)
                                                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                                                .build()
        workManager.enqueue(videoPreLoadingRequest)

    }
}
