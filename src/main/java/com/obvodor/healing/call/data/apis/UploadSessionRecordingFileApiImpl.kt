/*
 * Uploads one session recording to the healing service as a multipart form using OkHttp, with the
 * call run through Firebase Performance's execute wrapper, and maps the HTTP status to a Result.
 * The session key, user type, server file name, last-file flag and a client timestamp go as text
 * fields next to the raw file bytes.
 */
package com.obvodor.healing.call.data.apis

import com.android.volley.ServerError
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

class UploadSessionRecordingFileApiImpl @Inject constructor() : UploadSessionRecordingFileApi {

    companion object {
        private const val TAG = "UploadSessionRecAPI"
    }

    override suspend fun uploadThisFile(
        healingSessionKey: String,
        userType: String,
        localRecordingFileName: String,
        fileNameForServer: String,
        isLastFile: Boolean
    ): Result<String> {

        var localFile: File? = null
        try {
            // Building a File does not touch the disk, so a missing file is not caught here; it
            // fails later while the body is written, and the catch below turns that into a
            // failure.
            localFile = File(localRecordingFileName)
        } catch (exception: IOException) {
            exception.toString()
        } catch (th: Exception) {
            th.toString()
        }

        if (localFile == null) {
            return Result.failure(FileNotFoundException("File not found"))
        }


        val client = OkHttpClient().newBuilder().build()

        val mediaType = "application/octet-stream".toMediaTypeOrNull()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("hsk", healingSessionKey)
            .addFormDataPart("ut", userType)
            .addFormDataPart("fileName", fileNameForServer)
            .addFormDataPart("lrec", isLastFile.toString())
            .addFormDataPart("ct", System.currentTimeMillis().toString())
            .addFormDataPart(
                "audioFile",
                localRecordingFileName,
                File(localRecordingFileName).asRequestBody(mediaType)
            )
            .build()

        val httpRequest = okhttp3.Request.Builder()
            .url(ObvoDorURLs.HEALING_SERVICE_BASE_URL + "/uploadCallSessionWiseCallRecordings")
            .method("POST", body)
            .tag(TAG)
            .build()


        var respBody: ResponseBody? = null
        // execute blocks the calling thread until the response arrives or the call throws.
        return try {

            val call = client.newCall(httpRequest)
            val res = FirebasePerfOkHttpClient.execute(call)
            // Kept so that the finally block can close it; no branch reads the body's contents.
            respBody = res.body

            // Any code from 400 up fails with ServerError and only 200 counts as success, so a
            // code such as 204 yields CanRetryError with "Error Code: 204".
            if (res.code >= 400) {
                Result.failure(ServerError())
            } else {
                if (res.code == 200) {
                    Result.success("Success")
                } else {
                    Result.failure(CanRetryError("Error Code: ${res.code}"))
                }
            }

        } catch (ex: Throwable) {
            ex.toString()
            // Any throwable, including I/O errors from reading the file, becomes a
            // RuntimeException that keeps only the original message.
            Result.failure(RuntimeException(ex.message))
        }
        finally {respBody?.close()}
    }


}
