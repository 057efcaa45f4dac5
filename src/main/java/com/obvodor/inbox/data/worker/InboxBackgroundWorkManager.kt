package com.obvodor.inbox.data.worker

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject

/**
 * Schedules the single inbox background worker under one unique name so repeated starts chain or
 * replace instead of running in parallel.
 */
class InboxBackgroundWorkManager @Inject constructor(private val workManager: WorkManager) {

    private val constraint: Constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    // Built afresh on each read: WorkManager ignores a request whose id it already holds, so a
    // second start with the same request would chain nothing.
    private val otWorkRequest
        get() = OneTimeWorkRequestBuilder<InboxBackgroundWorker>()
            .addTag(REQUEST_TAG)
            .build()

    /**
     * Cancels both by tag and by unique name, so work enqueued either way is stopped.
     */
    fun cancelAllWork() {
        workManager.cancelAllWorkByTag(REQUEST_TAG)
        workManager.cancelUniqueWork(UNIQUE_WORK_NAME)
    }

    fun startWorker(){
        // APPEND_OR_REPLACE appends after a running inbox work, but replaces the chain if the
        // previous work failed or was cancelled.
        workManager.enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, otWorkRequest)
        otWorkRequest.id.toString()
    }

    companion object {
        private const val TAG = "InboxBgWrkManager"
        private const val UNIQUE_WORK_NAME = "inbox"
        private const val REQUEST_TAG = "inbox-otWorkRequest"
    }

}
