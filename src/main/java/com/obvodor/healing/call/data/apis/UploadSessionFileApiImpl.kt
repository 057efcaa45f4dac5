/*
 * Uploads one local file for a session as a multipart POST and returns the outcome as a Result.
 * The suspend method wraps a blocking OkHttp call in suspendCoroutine and sends the form with
 * headers built on each request. The HTTP status then picks success, a retryable CanRetryError or
 * a non-retryable ServerError, and some of these are also sent to the crash reporter.
 */
package com.obvodor.healing.call.data.apis

import com.android.volley.ServerError
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

class UploadSessionFileApiImpl @Inject constructor(
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val connectionRepository: ConnectionRepository
) : UploadSessionFileApi {

    /**
     * Computed on every access, so each request carries the auth token current at send time.
     */
    private val headers: Headers
        get() {
            val builder = Headers.Builder()
            builder["Content-Type"] = "application/json"
            builder["avn"] = "3.11.5"
            builder["avc"] = "258"
            builder["pltfrm"] = "ANDROID"
            builder["Authorization"] = "Bearer ${connectionRepository.getAuthIdToken()}"
            return builder.build()
        }

    override suspend fun uploadThisFileForThisSession(
        healingSessionKey: String,
        userType: String,
        localFilePath: String,
        fileNameForServer: String,
        isLastFile: Boolean
    ): Result<String> {
        // Each branch below resumes the continuation exactly once; the synchronous OkHttp call
        // runs on the caller's thread.
        return suspendCoroutine { continuation ->
            val file = try {
                File(localFilePath)
            } catch (e: IOException) {
                e.toString()
                null
            } catch (e: Exception) {
                e.toString()
                null
            }
            // A null file becomes a FileNotFoundException failure without contacting the server.
            if (file == null) {
                continuation.resume(Result.failure(FileNotFoundException("File not found")))
            } else {
                val client = OkHttpClient().newBuilder()
                    .build()
                // isLastFile true is sent as "true", ct is the send time in epoch milliseconds,
                // and the file part uses the full local path as its filename.
                val body: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "hsk",
                        healingSessionKey
                    )
                    .addFormDataPart("ut", userType)
                    .addFormDataPart(
                        "fileName",
                        fileNameForServer
                    )
                    .addFormDataPart(
                        "lrec",
                        isLastFile.toString()
                    )
                    .addFormDataPart(
                        "ct",
                        System.currentTimeMillis().toString()
                    )
                    .addFormDataPart(
                        "file",
                        localFilePath,
                        File(localFilePath).asRequestBody(
                            "application/octet-stream".toMediaTypeOrNull()
                        )
                    )
                    .build()
                // The base URL comes from the obvodor.backend.url system property when set,
                // otherwise from the built-in fallback.
                val request: Request = Request.Builder()
                    .url((System.getProperty("obvodor.backend.url") ?: "https://healing-service.example") + "/uploadSessionFile")
                    .method("POST", body)
                    .headers(headers)
                    .tag(TAG)
                    .build()
                // Declared outside the try so the finally block can close it.
                var responseBody: ResponseBody? = null
                try {
                    val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                    responseBody = response.body
                    // Only 200 counts as success: 503 gives CanRetryError unlogged, 404 is logged
                    // and gives ServerError, and 201 or 400 are logged and give CanRetryError.
                    if (response.code == 200) {
                        continuation.resume(Result.success("Success"))
                    } else if (response.code >= 500) {
                        continuation.resume(Result.failure(CanRetryError("Error Code: ${response.code}")))
                    } else if (response.code > 400) {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(Error("uploadThisFileForThisSession Server Error: ${response.code}"))
                        continuation.resume(Result.failure(ServerError()))
                    } else {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(Error("uploadThisFileForThisSession Server Error: ${response.code}"))
                        continuation.resume(Result.failure(CanRetryError("Error Code: ${response.code}")))
                    }
                } catch (ex: Throwable) {
                    ex.toString()
                    // Any thrown error, including network failures, becomes a RuntimeException
                    // keeping only the original message.
                    continuation.resume(Result.failure(RuntimeException(ex.message)))
                } finally {
                    // Releases the response body on every exit once a response has arrived.
                    responseBody?.close()
                }
            }
        }
    }

    companion object {
        private const val TAG = "UploadSessionFileApi"
    }
}
