/*
 * Queues call recording files for background upload and tracks each one as an entry in a
 * call-session preference store. saveThisSessionRecordingData stores one entry per file and
 * enqueues a single periodic UploadRecordingWorker. The upload side reads entries back through
 * getSessionFilePendingToUpload, resolves each path with getFileURIFromThisSessionFileName, and
 * clears entries through deleteThisRecordingFile or updateSharedPreference. An empty store cancels
 * the periodic work, and saving the next file enqueues it again.
 */
package com.obvodor.healing.call.worker

import android.content.Context
import android.net.Uri
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.call.data.models.workerrelated.UploadPendingFileDataModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.utilities.data.JSONUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class RecordingWorkManger @Inject constructor(
    @ApplicationContext val context: Context,
    private val workManager: WorkManager,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val externalCoroutineScope: CoroutineScope
) {
    companion object{
        private const val TAG = "RecordingWorkManger"
        private const val UNIQUE_WORK_NAME = "upload_session_rec"
        private const val CALL_SESSION_SHARED_PREF_REF = "ses_"
        private const val REQUEST_TAG = "UPLOAD_SESSIONS"
    }

    /**
     * Rebuilds each stored entry by parsing its value as JSON and mapping it to a model. An entry
     * whose model cannot be built is removed through its localKey field, when that field is
     * present, and is reported, so it is not read again on the next run.
     */
    private suspend fun getAllCallSessionListDataFormLocal(): ArrayList<UploadPendingFileDataModel> {
        val list: ArrayList<UploadPendingFileDataModel> = arrayListOf()
        val sharedPrefCallSession = obvoDorLocally.getAllSessionsFromCallSessionPreference()
        sharedPrefCallSession.toString()
        if (sharedPrefCallSession != null && sharedPrefCallSession.isNotEmpty()) {
            for (entry in sharedPrefCallSession) {
                val jsonConfigObject = JSONObject(entry.value.toString())
                val modelMap = JSONUtils.jsonToMap(jsonConfigObject)

                try {
                    val model = UploadPendingFileDataModel.create(modelMap as HashMap<String, Any>)
                    list.add(model)
                } catch (e:Exception){
                    // drop the entry that cannot be turned into a model
                    val key = modelMap["localKey"]
                    if (key!=null) {
                        val keyKey = key.toString()
                        updateSharedPreference(keyKey, "Model creation Exception")
                    }
                    // log this exception
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
            }
        } else{
            return list
        }
        return list
    }

    /**
     * KEEP leaves an already enqueued periodic work with this name untouched, so saving several
     * files does not restart its 15-minute schedule.
     */
    private fun startWorker() {
        workManager.enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, pWorkerRequest)
    }

    /**
     * This is declared before pWorkerRequest because property initializers run in source order.
     * The work runs only while the battery is not low and a network is connected.
     */
    private val constraint = Constraints.Builder()
        .setRequiresBatteryNotLow(true)
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    // Actual Used Request and its ID
    private val pWorkerRequest = PeriodicWorkRequestBuilder<UploadRecordingWorker>(15, TimeUnit.MINUTES)
        .setConstraints(constraint)
        .addTag(REQUEST_TAG)
        .build()
    /**
     * Every model saved by this instance carries this same id.
     */
    private val pWorkRequestId = pWorkerRequest.id

    /**
     * This runs on the external scope and returns before deletion finishes. A null Uri path
     * throws, is caught, and leaves the stored entry in place. Otherwise the file is tried
     * directly, then through its canonical path, then by name in the app's private files
     * directory.
     */
    fun deleteThisRecordingFile(recFileUri: Uri, localKey: String) {
        externalCoroutineScope.launch(Dispatchers.IO) {
            try {
                val fileTabToDel = File(recFileUri.path!!)
                fileTabToDel.delete()
                if (fileTabToDel.exists()) {
                    fileTabToDel.canonicalFile.delete()
                    if (fileTabToDel.exists()) {
                        context.deleteFile(fileTabToDel.name)
                    }
                }
                // This is reached after the delete attempts even if the file still exists, so the
                // entry is not uploaded again.
                updateSharedPreference(localKey, "FILE DELETED")
            } catch (e: Exception) {
                // deletion failures are ignored
            }
        }
    }

    /**
     * Returns a file Uri only when the path names an existing file; a missing file or an exception
     * gives null.
     */
    fun getFileURIFromThisSessionFileName(fileName: String, sessionKey: String): Uri? {
        var resultFileURI: Uri? = null
        try {
            val getRecordingFile = File(fileName)
            if (getRecordingFile.exists()) {
                // You can use this file or you can send its Uri to upload it
                resultFileURI = Uri.fromFile(getRecordingFile)
            }
        } catch (e: Exception) {
            // an unreadable path yields no Uri
        }
        return resultFileURI
    }

    suspend fun getSessionFilePendingToUpload(): ArrayList<UploadPendingFileDataModel> {
        val list: ArrayList<UploadPendingFileDataModel>
        val allPendingUploadSession = getAllCallSessionListDataFormLocal()
        if (allPendingUploadSession.isNotEmpty()) {
            list = allPendingUploadSession
        } else {
            // With nothing left to upload, the periodic work is cancelled; startWorker enqueues it
            // again on the next save.
            workManager.cancelUniqueWork(UNIQUE_WORK_NAME)
            list = arrayListOf()
        }
        return list
    }

    fun saveThisSessionRecordingData(
        sessionKey: String,
        inSessionUserType: InSessionUserType,
        fileName: String,
        fileNumber: Int,
        isLastFile: Boolean
    ) {
        // For sessionKey "abc" and fileNumber 2 the key is "ses_abc_2", so the same session and
        // file number always produce the same key.
        val sessionPrefRefString = "$CALL_SESSION_SHARED_PREF_REF${sessionKey}_$fileNumber"
        val pendingUploadData = UploadPendingFileDataModel(
            sessionPrefRefString,
            sessionKey,
            inSessionUserType.name,
            fileName,
            pWorkRequestId,
            fileNumber,
            isLastFile
        )

        obvoDorLocally.saveToCallSessionPreferences(
            sessionPrefRefString,
            pendingUploadData
        )
        startWorker()
    }

    fun updateSharedPreference(localKey: String, updatingReason: String) {
        obvoDorLocally.removeKeyCallSessionPreferences(localKey)
    }

}
