/*
 * Sends chat message inserts, updates and deletes to a server and reports the insert outcome as a
 * Result. Updates, deletes and inserts without a usable local media file are sent through
 * RealtimeEventEmitter as a routing JSON object plus a payload keyed by session, message and user
 * keys. Inserts whose first media item points at an existing file are posted as a multipart upload
 * with OkHttp instead, using a bearer token from ConnectionRepository. Each operation moves to
 * Dispatchers.IO, and insertMessage turns OkHttp's callback into a suspending call.
 */
package com.obvodor.healing.chat.data.apis

import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject

class ChatMessageEventApiImpl @Inject constructor(
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val connectionRepository: ConnectionRepository,
) : ChatMessageEventApi {

    companion object {
        private const val TAG = "ChatMessageEventApi"
    }

    /**
     * Headers are rebuilt on every call, so the bearer token is read from connectionRepository
     * when the request is built rather than once per instance; only the multipart insert uses
     * them.
     */
    private fun getHeaders(): Headers {
        return Headers.headersOf(
            "Content-Type", "application/json",
            "avn", "3.11.5",
            "avc", "258",
            "pltfrm", "ANDROID",
            "Authorization", "Bearer ${connectionRepository.getAuthIdToken()}",
        )
    }

    /**
     * Emits a DELETE event whose payload has the commit time and the three keys but no modes
     * entry, unlike INSERT and UPDATE; the function returns Unit, so the emit's result does not
     * reach the caller.
     */
    override suspend fun deleteMessage(
        commitTime: Long,
        messageKey: String,
        sessionKey: String,
        userKey: String
    ) {
        withContext(Dispatchers.IO) {
            realtimeEventEmitter.emitEventForOnlyServer(
                JSONObject(
                    mapOf(
                        "location" to "asia-south1",
                        "name" to "DELETE",
                        "source" to "session~chatMessage"
                    )
                ), JSONObject(
                    mapOf(
                        "commitTime" to commitTime,
                        "modeType" to "DELETE",
                        "sk" to sessionKey,
                        "mk" to messageKey,
                        "uk" to userKey
                    )
                )
            )
        }
    }

    /**
     * Resolves to success holding either the server's JSON reply or a {"sts":"SUCCESS"} object,
     * and to failure on network errors, unparseable bodies or rejected requests.
     */
    override suspend fun insertMessage(commitTime: Long, chatMessageModel: ChatMessageModel): Result<JSONObject> =
        withContext(Dispatchers.IO) {
        // Each branch below must call resume exactly once, because the coroutine stays suspended
        // until then and a second resume throws IllegalStateException.
        suspendCoroutine<Result<JSONObject>> {
            // Only the first media item is checked; a null or empty list, a null path or a path to
            // a missing file all fall through to the realtime INSERT event.
            val file =
                chatMessageModel.messageMediaList?.getOrNull(0)?.localFilePath?.let { File(it) }

            // Messages with an existing local media file are uploaded as multipart; others go through the realtime event emitter
            if (file != null && file.exists()) {
                try {
                    // A new client is built for every upload, so no connection pool or settings
                    // are shared between calls.
                    val client = OkHttpClient().newBuilder().build()

                    val mediaType = "application/octet-stream".toMediaType()
                    // The form carries the file under "file" with its canonical path as the
                    // filename and the user key, and carries the message body under "tct" only
                    // when body is non-null.
                    val requestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "file", file.canonicalPath,
                            file.asRequestBody(mediaType)
                        )
                        .addFormDataPart("userKey", chatMessageModel.userKey)
                        .apply {
                            chatMessageModel.body?.let {
                                addFormDataPart("tct", it)
                            }
                        }.build()
                    // The target URL is the service base URL followed by the session key,
                    // "messages" and the message key.
                    val request = Request.Builder()
                        .url("${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/${chatMessageModel.sessionKey}/messages/${chatMessageModel.messageKey}")
                        .method("POST", requestBody)
                        .headers(getHeaders())
                        .tag(TAG)
                        .build()
                    val call = client.newCall(request)
                    // enqueue returns at once, so the coroutine is resumed later from OkHttp's
                    // callback thread rather than from this block.
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // Covers connection failures, timeouts and cancellation, none of which
                            // produce a Response.
                            it.resume(Result.failure<JSONObject>(e))
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (response.isSuccessful) {
                                // string() consumes the body and can be read only once.
                                // A body that is not JSON text resolves as a failed Result.
                                response.body?.string()?.let { body ->
                                    it.resume(runCatching { JSONObject(body) })
                                } ?: it.resume(Result.success<JSONObject>(JSONObject(mapOf("sts" to "SUCCESS"))))
                                response.body?.close()
                            } else if (response.code in 500..600) {
                                response.body?.string()?.let { body ->
                                    it.resume(
                                        runCatching {
                                            JSONObject(body)
                                        }
                                    )
                                } ?: it.resume(Result.failure<JSONObject>(Exception("Unknown Server Error")))
                                response.body?.close()
                            } else {
                                // Any other unsuccessful status, for example 404, resolves as a
                                // failure with the message "Unsuccessful response: 404".
                                it.resume(Result.failure(RuntimeException("Unsuccessful response: ${response.code}")))
                                response.body?.close()
                            }
                        }

                    })
                } catch (e: Exception) {
                    // Catches errors thrown while building the request or enqueueing it, before
                    // any callback can run.
                    it.resume(Result.failure(e))
                }
            } else {
                // Runs the realtime emit on an IO thread, blocking it until the emit returns.
                // The whole body runs under Dispatchers.IO, so the caller's thread is not blocked.
                val resultRealtime = runBlocking {
                    // Unlike updates, the INSERT payload takes its new values from
                    // chatMessageModel.toMap() rather than from a map supplied by the caller.
                    realtimeEventEmitter.emitEventForOnlyServer(
                        JSONObject(
                            mapOf(
                                "location" to "asia-south1",
                                "name" to "INSERT",
                                "source" to "session~chatMessage"
                            )
                        ), JSONObject(
                            mapOf(
                                "commitTime" to commitTime,
                                "modeType" to "INSERT",
                                "sk" to chatMessageModel.sessionKey,
                                "mk" to chatMessageModel.messageKey,
                                "uk" to chatMessageModel.userKey,
                                "modes" to mapOf("newValues" to chatMessageModel.toMap())
                            )
                        )
                    )
                }
                when {
                    // A successful emit is reported with the same synthetic {"sts":"SUCCESS"}
                    // object as an upload with no response body, so callers cannot tell the two
                    // paths apart.
                    resultRealtime.isSuccess -> it.resume(Result.success<JSONObject>(JSONObject(mapOf("sts" to "SUCCESS"))))
                    // A failed emit passes its exception through unchanged as the failed Result.
                    resultRealtime.exceptionOrNull() != null -> resultRealtime.exceptionOrNull()?.let { e ->
                        it.resume(
                            Result.failure<JSONObject>(e)
                        )
                    }
                }
            }
        }
        }

    /**
     * Emits an UPDATE event with newValues nested under modes.newValues, so its values must be
     * types that JSONObject can wrap.
     */
    override suspend fun updateMessage(
        commitTime: Long,
        messageKey: String,
        sessionKey: String,
        userKey: String,
        newValues: Map<String, Any>
    ) {
        withContext(Dispatchers.IO) {
            realtimeEventEmitter.emitEventForOnlyServer(
                JSONObject(
                    mapOf(
                        "location" to "asia-south1",
                        "name" to "UPDATE",
                        "source" to "session~chatMessage"
                    )
                ), JSONObject(
                    mapOf(
                        "commitTime" to commitTime,
                        "modeType" to "UPDATE",
                        "sk" to sessionKey,
                        "mk" to messageKey,
                        "uk" to userKey,
                        "modes" to mapOf("newValues" to newValues)
                    )
                )
            )
        }
    }
}
