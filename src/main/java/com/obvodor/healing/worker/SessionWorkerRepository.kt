/*
 * Uploads recordings and screenshots that calls left on disk, then clears the local record of each
 * file that uploads. Pending recordings come from JSON entries in the call-session preferences,
 * and pending screenshots come from rows in ScreenshotDao. uploadSessionFiles reads both, turns
 * each path into a file Uri and passes it to the matching upload method. Each upload calls
 * UploadSessionFileApi and retries CanRetryError failures after four-second waits. On success it
 * deletes the file and its preference key or Room row in externalCoroutineScope, so those
 * deletions are not awaited; when nothing is pending, the upload worker is cancelled.
 */
package com.obvodor.healing.worker

import android.content.Context
import android.net.Uri
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.call.data.apis.CanRetryError
import com.obvodor.healing.call.data.apis.UploadSessionFileApi
import com.obvodor.healing.call.data.models.workerrelated.UploadPendingFileDataModel
import com.obvodor.healing.database.dao.ScreenshotDao
import com.obvodor.healing.database.entity.ScreenshotModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.utilities.data.JSONUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Deletions run in externalCoroutineScope rather than the caller's scope, so they can still be
 * running after uploadSessionFiles returns. The worker manager is used here only to cancel the
 * worker once no work is left.
 */
class SessionWorkerRepository @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val uploadFileWorkManager: UploadFileWorkManger,
    private val uploadSessionFileApi: UploadSessionFileApi,
    private val screenshotDao: ScreenshotDao,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val externalCoroutineScope: CoroutineScope
) {
    companion object {
        private const val TAG = "SessionWorkerRepo"
    }

    /**
     * Tries three ways of removing the file in turn, each only if the file still exists: the path
     * as given, then its canonical path, then a private app file of the same name through
     * Context.deleteFile. Any exception, including the one from a Uri without a path, is
     * swallowed, so a failed delete never stops the upload loop.
     */
    private fun deleteScreenshotFile(screenshotFileUri: Uri, fileName: String) {
        externalCoroutineScope.launch(context = Dispatchers.IO) {
            try {
                File(screenshotFileUri.path!!).let { fl ->
                    fl.delete()
                    if (fl.exists()) {
                        fl.canonicalFile.delete()
                        if (fl.exists()) {
                            context.deleteFile(fl.name)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Uses the same three-step delete as deleteScreenshotFile, then removes the session's
     * preference entry. If an exception is thrown before that removal, the entry stays and the
     * recording is picked up again on the next run.
     */
    private fun deleteThisRecordingFile(recFileUri: Uri, localKey: String) {
        externalCoroutineScope.launch(context = Dispatchers.IO) {
            try {
                File(recFileUri.path!!).let { fl ->
                    fl.delete()
                    if (fl.exists()) {
                        fl.canonicalFile.delete()
                        if (fl.exists()) {
                            context.deleteFile(fl.name)
                        }
                    }
                }
                updateSharedPreference(localKey, updatingReason = "FILE DELETED")
            } catch (e: Exception) {
                e.message
            }
        }

    }

    /**
     * Builds the pending recording list from every stored call session, whatever its map key. Each
     * value becomes a JSONObject, then a map, then an UploadPendingFileDataModel, and only the
     * model creation is guarded. An entry that fails there is removed by its localKey, when it has
     * one, and reported to crash reporting. Returns an empty list when the preference map is null
     * or empty.
     */
    private suspend fun getAllCallSessionListDataFormLocal(): ArrayList<UploadPendingFileDataModel> {
        val pendingsessionLisFromLocal =
            ArrayList<UploadPendingFileDataModel>()
        val allCallSessionDataHashMap =
            obvoDorLocally.getAllSessionsFromCallSessionPreference()
        allCallSessionDataHashMap.toString()
        if (allCallSessionDataHashMap != null && allCallSessionDataHashMap.isNotEmpty()) {
            for ((_, value) in allCallSessionDataHashMap) {
                val json = JSONObject(value.toString())
                val jsonToMap = JSONUtils.jsonToMap(json)
                try {
                    val mapEntryData = UploadPendingFileDataModel.create(jsonToMap)
                    mapEntryData.sessionKey
                    mapEntryData.fileNumber
                    pendingsessionLisFromLocal.add(mapEntryData)
                } catch (exception: Exception) {
                    exception.toString()
                    val localKey01 = jsonToMap["localKey"]?.toString()
                    localKey01?.let {
                        updateSharedPreference(it, "Model creation Exception")
                    }
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                }
            }
        }
        return pendingsessionLisFromLocal
    }

    private fun getFileURIFromThisSessionFileName(
        fileName: String,
        sessionKey: String,
    ): Uri? {
        try {
            File(fileName).apply {
                if (exists()) {
                    return Uri.fromFile(this)
                }
            }
        } catch (exception: Exception) {
            exception.message
        }
        return null
    }

    /**
     * Removes the session entry stored under localKey from the call-session preferences, which
     * takes the recording out of the pending list on later runs.
     */
    private fun updateSharedPreference(localKey: String, updatingReason: String) {
        obvoDorLocally.removeKeyCallSessionPreferences(localKey)
    }

    /**
     * Uploads one recording with up to four attempts, at retryCount 0 to 3. Each retry happens
     * only after a CanRetryError and a four-second wait. Any other error, or a CanRetryError on
     * the fourth attempt, leaves the file and its preference entry in place for the next run.
     */
    private suspend fun uploadFileWithApi(
        recFileUri: Uri,
        pendingSessionData: UploadPendingFileDataModel,
        retryCount: Int = 0
    ) {
        // Example: sessionUserType "Host", sessionKey "abc" and fileNumber 2 give
        // "host_rec_abc_2.mp3".
        val fullApiFileName =
            pendingSessionData.sessionUserType.lowercase() + "_rec_" + pendingSessionData.sessionKey + "_" + pendingSessionData.fileNumber + ".mp3"
        if (retryCount > 3) {
            return
        }
        // Perform the network call, suspending until it gets a result
        val networkResult = uploadSessionFileApi.uploadThisFileForThisSession(
            pendingSessionData.sessionKey,
            pendingSessionData.sessionUserType,
            pendingSessionData.recFilePath,
            fullApiFileName,
            pendingSessionData.isLastFile
        )
        // Handle the result of the network call
        if (networkResult.isSuccess) {
            // This runs in externalCoroutineScope, so this method can finish before the file and
            // its preference entry are gone.
            deleteThisRecordingFile(
                recFileUri = recFileUri,
                localKey = pendingSessionData.localKey
            )
        }

        // Retry the network call
        networkResult.exceptionOrNull()?.let {
            if (it is CanRetryError && retryCount < 3) {
                // Wait for four seconds
                delay(4000L)
                // Retry the network call recursively
                uploadFileWithApi(recFileUri, pendingSessionData, retryCount + 1)
            }
        }
    }

    /**
     * Calls the API at retryCount 0 to 3. A CanRetryError at 3 still recurses once, with 4, and
     * that call only reaches the age check below. A non-retryable error skips the age check
     * entirely, so the row and the file both stay.
     */
    private suspend fun uploadScreenshotWithApi(
        screenshotFileUri: Uri,
        pendingScreenshots: ScreenshotModel,
        retryCount: Int = 0
    ) {
        // Example: sessionUserType "Guest", sessionKey "abc" and fileName "shot1" give
        // "guest_abc_shot1.jpeg".
        val fullApiFileName =
            pendingScreenshots.sessionUserType.lowercase() + "_" + pendingScreenshots.sessionKey + "_" + pendingScreenshots.fileName + ".jpeg"
        // Only reached after three retries have failed, because the retry check below recurses
        // while retryCount <= 3. The file is only dropped when its creationTimeStamp is more than 48
        // hours old (172,800,000 ms), so a younger screenshot keeps its row and is tried again on
        // a later run.
        if (retryCount > 3) {
            // Drop screenshots older than 48 hours
            externalCoroutineScope.launch(context = Dispatchers.IO) {
                if ((System.currentTimeMillis() - pendingScreenshots.creationTimeStamp.toLong()) > (1000L * 60 * 60 * 48)) {
                    deleteScreenshotFile(
                        screenshotFileUri = screenshotFileUri,
                        fileName = pendingScreenshots.fileName
                    )
                    screenshotDao.deleteScreenshotData(pendingScreenshots.fileName)
                }
            }
            return
        }
        // Perform the network call, suspending until it gets a result
        val networkResult = uploadSessionFileApi.uploadThisFileForThisSession(
            pendingScreenshots.sessionKey,
            pendingScreenshots.sessionUserType,
            pendingScreenshots.screenshotFilePath,
            fullApiFileName,
            false
        )
        // Handle the result of the network call
        if (networkResult.isSuccess) {
            // The Room row is deleted without waiting for the file itself, since
            // deleteScreenshotFile launches its own coroutine.
            externalCoroutineScope.launch(context = Dispatchers.IO) {
                deleteScreenshotFile(
                    screenshotFileUri = screenshotFileUri,
                    fileName = pendingScreenshots.fileName
                )
                screenshotDao.deleteScreenshotData(pendingScreenshots.fileName)
            }
        }

        // Retry the network call
        networkResult.exceptionOrNull()?.let {
            it.message
            if (it is CanRetryError && retryCount <= 3) {
                // Wait for four seconds
                delay(4000L)
                // Retry the network call recursively
                uploadScreenshotWithApi(screenshotFileUri, pendingScreenshots, retryCount + 1)
            }
        }
    }

    /**
     * Entry point for the worker. It reads both pending sources once, so anything added during the
     * run waits for the next call. A null from the DAO counts as an empty list, and when both
     * lists are empty the worker is cancelled and nothing else runs.
     */
    suspend fun uploadSessionFiles() {

        val pendingsessionLis = getAllCallSessionListDataFormLocal()
        val pendingScreenshots = screenshotDao.getAllPendingScreenshots() ?: emptyList()
        if (pendingsessionLis.isEmpty() && pendingScreenshots.isEmpty()) {
            uploadFileWorkManager.cancelWorker()
            return
        }

        // Recordings and screenshots upload in two coroutines side by side. This function returns
        // once both finish, and within each list the files are uploaded one after another.
        coroutineScope {
            launch(context = Dispatchers.IO) {
                pendingsessionLis.forEach {
                    // A recording whose file no longer exists is not uploaded; its preference
                    // entry is removed instead.
                    val fileUri = getFileURIFromThisSessionFileName(it.recFilePath, it.sessionKey)
                    if (fileUri != null) {
                        uploadFileWithApi(fileUri, it)
                    } else {
                        updateSharedPreference(it.localKey, updatingReason = "FILE URI NULL")
                    }
                }
            }
            launch(context = Dispatchers.IO) {
                pendingScreenshots.forEach {
                    val screenshotFileUri = getFileURIFromThisSessionFileName(
                        it.screenshotFilePath,
                        it.sessionKey
                    )
                    if (screenshotFileUri != null) {
                        uploadScreenshotWithApi(screenshotFileUri, it)
                    } else {
                        // A screenshot whose file is missing has its Room row removed, so it is
                        // not listed again.
                        screenshotDao.deleteScreenshotData(it.fileName)
                    }
                }
            }
        }
    }
}
