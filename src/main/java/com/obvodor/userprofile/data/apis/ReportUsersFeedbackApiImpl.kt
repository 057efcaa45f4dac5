/*
 * Posts a feedback report, made of the feedback id, the user key and a reason, to the healing
 * service "/reportThisFeedback" endpoint and suspends until Volley answers. On a "SUCCESS" status
 * the server's "result" value becomes the success payload. Other statuses, a missing result and
 * transport errors all resume with a failure holding an Error message. ConnectionRepository
 * supplies both the auth token and the request queue.
 */
package com.obvodor.userprofile.data.apis

import com.android.volley.NetworkError
import com.android.volley.Request
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ReportUsersFeedbackApiImpl @Inject constructor(private val connectionRepository: ConnectionRepository): ReportUsersFeedbackApi {

    companion object{
        private const val TAG = "ReportUsersFeedbackApi"
    }

    override suspend fun reportThisFeedback(
        currentAppUserKey: String,
        selectedFeedbackId: String,
        reason: String
    ): Result<Any> {
        return suspendCancellableCoroutine {continuation->

            val urlToHit = ObvoDorURLs.HEALING_SERVICE_BASE_URL + "/reportThisFeedback"

            // The wire keys are short: "hsuid" carries the feedback id, "cauk" the user key and
            // "rsn" the reason.
            val contentJson = JSONObject(
                mapOf(
                    "hsuid" to selectedFeedbackId,
                    "cauk" to currentAppUserKey,
                    "rsn" to reason
                )
            )

            val reportFeedbackReq = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                urlToHit,
                contentJson,
                { response: HashMap<String, Any?>? ->
                    if (response?.get("sts").toString() == "SUCCESS"){
                        // A "SUCCESS" reply without a "result" entry is still treated as a failure
                        // below.
                        val result = response?.get("result")
                        if (result != null){
                            continuation.resume(Result.success(result))
                        }else{
                            continuation.resume(Result.failure(Error("Server Error")))
                        }
                    }else{
                        // A null response or a missing "sts" ends up here, because toString on
                        // null gives "null", and the text falls back when "msg" is absent.
                        val message = response?.get("msg")?.toString() ?: "Unknown Server Error"
                        continuation.resume(Result.failure(Error(message)))
                    }
                },
                {volleyError ->
                    val errorMessage: String = if (volleyError is NetworkError) {
                        "Network Error: Check connection and retry"
                    } else {
                        "Request Failed: Try after some time"
                    }
                    // A Volley NetworkError gets connection advice, while any other VolleyError
                    // gets a generic retry message.
                    continuation.resume(Result.failure(Error(errorMessage)))
                },
                connectionRepository.getAuthIdToken()
            )

            // Enqueuing starts the request, and the callbacks above are the only place the
            // coroutine resumes.
            connectionRepository.addThisRequestToRequestQueue(reportFeedbackReq)
        }
    }
}
