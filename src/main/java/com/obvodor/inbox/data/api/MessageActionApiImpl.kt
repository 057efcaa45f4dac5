/*
 * Sends inbox message events to the server. Reactions, read events, stickers and text messages are
 * passed to the realtime event emitter, while media messages are uploaded as a multipart HTTP
 * POST. The media path checks that the file exists, builds a form from the attributes, data and
 * file, enqueues the call, and suspends until the OkHttp callback resumes it with a Result.
 */
package com.obvodor.inbox.data.api

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject

class MessageActionApiImpl @Inject constructor(
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val connectionRepository: ConnectionRepository
) : MessageActionApi {
    /**
     * Builds the headers again for each request, so the bearer token is the one the connection
     * repository holds at send time.
     */
    private fun getHeaders(): Headers =
        Headers.Builder()
            .set("Content-Type", "application/json")
            .set("avn", "3.11.5")
            .set("avc", "258")
            .set("pltfrm", "ANDROID")
            .set("Authorization", "Bearer ${connectionRepository.getAuthIdToken()}")
            .build()

    /**
     * Runs the emit on the IO dispatcher, as the read-event and sticker methods also do.
     */
    override suspend fun setThisMessageReaction(attributes: JSONObject, jsonData: JSONObject) =
        withContext(Dispatchers.IO) { realtimeEventEmitter.emitEventToServer(attributes, jsonData) }

    override suspend fun sendReadEventForThisMessage(attributes: JSONObject, jsonData: JSONObject) =
        withContext(Dispatchers.IO) { realtimeEventEmitter.emitEventToServer(attributes, jsonData) }

    /**
     * Unlike the other emits, this one calls emitEventForOnlyServer and does not switch
     * dispatcher.
     */
    override suspend fun sendNewMessageUpstream(attributes: JSONObject, jsonData: JSONObject) =
        realtimeEventEmitter.emitEventForOnlyServer(attributes, jsonData)

    override suspend fun sendThisSticker(attributes: JSONObject, jsonData: JSONObject) =
        withContext(Dispatchers.IO) {
            realtimeEventEmitter.emitEventToServer(
                attributes,
                jsonData
            )
        }

    /**
     * Every branch resumes the continuation exactly once, so the caller always gets either a
     * success or a failure and never hangs.
     */
    override suspend fun sendNewMediaMessageUpstream(
        attributes: JSONObject,
        jsonData: JSONObject,
        mediaFile: File
    ): Result<JSONObject> = suspendCoroutine { continuation ->
        if (mediaFile.exists()) {
            try {
                // A new client is built for each upload, so nothing is shared between calls.
                val client = OkHttpClient().newBuilder().build()
                // "ct" carries the send time in epoch milliseconds, and the file part is named by
                // its canonical path.
                val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("ct", System.currentTimeMillis().toString())
                    .addFormDataPart("attr", attributes.toString())
                    .addFormDataPart("data", jsonData.toString())
                    .addFormDataPart(
                        "file",
                        mediaFile.canonicalPath,
                        mediaFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    )
                    .build()
                val request = Request.Builder()
                    .url("${ObvoDorURLs.INBOX_SERVICE_BASE_URL}/messages/event")
                    .method("POST", multipartBody)
                    .headers(getHeaders())
                    .tag(TAG)
                    .build()
                // The call is asynchronous, and only the callback below resumes the suspended
                // coroutine.
                FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resume(kotlin.Result.failure(e))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            val responseCode = response.code
                            // Server errors may still carry a JSON body that the caller should see
                            if (responseCode in 500..600) {
                                // A 5xx with a body is reported as success carrying the server
                                // JSON; a body that is not JSON is reported as a failure with
                                // the JSONException.
                                response.body?.string()?.let {
                                    continuation.resume(runCatching { JSONObject(it) })
                                } ?: run {
                                    continuation.resume(kotlin.Result.failure(RuntimeException("Unknown Server Error")))
                                }
                            } else {
                                // Any non-5xx failure becomes a failure naming the code, for
                                // example "Unsuccessful response: 404".
                                continuation.resume(kotlin.Result.failure(RuntimeException("Unsuccessful response: $responseCode")))
                            }
                        } else {
                            // An empty body fails to parse, so it becomes a failure with a
                            // JSONException rather than a success.
                            response.body?.string()?.let {
                                continuation.resume(runCatching { JSONObject(it) })
                            } ?: run {
                                // With no body at all, a synthetic {"sts":"SUCCESS"} object is
                                // returned so callers can treat both cases alike.
                                continuation.resume(kotlin.Result.success(JSONObject(mapOf("sts" to "SUCCESS"))))
                            }
                        }
                        // Closed after every branch, once the body has been read or found missing.
                        response.body?.close()
                    }

                })
            } catch (ex: Exception) {
                ex.toString()
                // Errors raised while building or enqueuing the request, such as a file that
                // cannot be read, are reported as a failure instead of being thrown.
                continuation.resume(kotlin.Result.failure(ex))
            }
        } else {
            // A missing file fails at once, before any network work.
            continuation.resume(
                kotlin.Result.failure(
                    ObvoDorServerError(
                        "Message Media Not found, please try to send again"
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Attached to each upload request as its tag.
         */
        private const val TAG = "MessageActionApi"
    }
}
