/*
 * Sends a chosen moderation option to a URL given by the caller as an authenticated POST, and
 * suspends until the server replies. Each method builds a JSON body with short keys and queues the
 * request through ConnectionRepository with the auth ID token. A reply whose sts is SUCCESS gives
 * its data map. Any other reply, or a network error, gives a failed Result. The two methods differ
 * only in sending a healing session key or an inbox key.
 */
package com.obvodor.healing.chat.data.apis

import com.android.volley.Request
import com.android.volley.VolleyError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

class ModerationAPIImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
): ModerationApi {
    override suspend fun hitThisAPIUrlWithOptionId(
        currentAppUserKey: String,
        url: String,
        selectedOptionId: String,
        moderationActionId: String,
        healingSessionKey: String
    ): Result<HashMap<String, Any>> = suspendCancellableCoroutine { continuation ->
        val jsonBody =
            JSONObject(
                mapOf(
                    "cauk" to currentAppUserKey,
                    "hsk" to healingSessionKey,
                    "actk" to moderationActionId,
                    "soptk" to selectedOptionId
                )
            )

        val hashMapRequest = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            url,
            jsonBody,
            { successData: HashMap<String, Any?> ->
                if (successData["sts"].toString() == "SUCCESS") {
                    // The safe cast gives null when data is missing or is not a HashMap, and that
                    // null becomes an empty map, so a success never carries null.
                    val dataFromCF = successData["data"] as? HashMap<String, Any>
                    // The outer Result.success resumes the coroutine normally, and the inner
                    // Result is the value the caller receives.
                    continuation.resumeWith(Result.success(Result.success(dataFromCF ?: hashMapOf()))) // Return an empty map if no specific data
                } else {
                    // When msg is missing, a fixed text is used instead; for example, a reply with
                    // sts FAILED and no msg gives a failure with "Unknown Server Error".
                    val errorMessage = successData["msg"]?.toString() ?: "Unknown Server Error"
                    // Failures are returned as a failed Result instead of being thrown
                    continuation.resumeWith(Result.success(Result.failure(Exception(errorMessage))))
                }
            },
            { error: VolleyError ->
                error.toString()
                // Volley errors are also handed back as a failed Result rather than thrown into
                // the coroutine.
                continuation.resumeWith(Result.success(Result.failure(error)))
            },
            connectionRepository.getAuthIdToken()
        )
        // TAG labels the request in the queue, and the coroutine stays suspended until one of the
        // two callbacks above resumes it.
        connectionRepository.addThisRequestToRequestQueue(hashMapRequest, TAG)
    }

    /**
     * Same flow as the session variant, but the body sends the inbox key under "ik" instead of
     * "hsk", and the fallback error text is slightly different.
     */
    override suspend fun hitThisAPIUrlWithOptionIdInInbox(
        currentAppUserKey: String,
        url: String,
        selectedOptionId: String,
        moderationActionId: String,
        inboxKey: String
    ): Result<HashMap<String, Any>> = suspendCancellableCoroutine { continuation ->
        val jsonBody = JSONObject(mapOf(
            "cauk" to currentAppUserKey,
            "ik" to inboxKey,
            "actk" to moderationActionId,
            "soptk" to selectedOptionId
        ))

        val hashMapRequest = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            url,
            jsonBody,
            { successData ->
                if (successData["sts"].toString() == "SUCCESS") {
                    val dataFromCF = successData["data"] as? HashMap<String, Any>
                    continuation.resumeWith(Result.success(Result.success(dataFromCF ?: hashMapOf())))
                } else {
                    val errorMessage = successData["msg"]?.toString() ?: "Unknown: Server Error"
                    continuation.resumeWith(Result.success(Result.failure(Exception(errorMessage))))
                }
            },
            { error ->
                error.toString()
                continuation.resumeWith(Result.success(Result.failure(error)))
            },
            connectionRepository.getAuthIdToken()
        )
        connectionRepository.addThisRequestToRequestQueue(hashMapRequest, TAG)
    }

    companion object {

        /**
         * Queue tag shared by the requests from both methods.
         */
        private const val TAG = "ModerationAPIImpl"

    }
}
