/*
 * Sends a POST to the expert feed "/blockThisExpert" endpoint with the app user key and the
 * selected listener key, and suspends the caller until Volley answers. The reply's "sts" value
 * decides the outcome: "SUCCESS" gives a success Result, and any other status or a transport error
 * gives a failure carrying an Error message. ConnectionRepository supplies the auth id token and
 * also owns the queue that runs the request.
 */
package com.obvodor.userprofile.data.apis

import com.android.volley.Request
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ReportAbusesAgainstListenerApiImpl @Inject constructor(private val connectionRepository: ConnectionRepository): ReportAbusesAgainstListenerApi{

    companion object {
        private const val TAG = "ReportAbusesAgainstList"
    }
    override suspend fun reportAbuseAgainstThisListener(
        currentAppUserKey: String,
        selectedListenerKey: String
    ): Result<Any> {
        // The coroutine stays suspended until one of the two Volley callbacks below calls resume,
        // and each branch resumes it once.
        return suspendCancellableCoroutine { continuation ->
            val urlToHit = ObvoDorURLs.EXPERT_FEED_BASE_URL + "/blockThisExpert"

            // The listener key goes to the server under the "expertKey" field.
            val contentJson = JSONObject(
                mapOf(
                    "currentAppUserKey" to currentAppUserKey,
                    "expertKey" to selectedListenerKey
                )
            )

            val reportAbuseJsonObjectReq = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                urlToHit,
                contentJson,
                { response: HashMap<String, Any?> ->
                    val status = response["sts"].toString()
                    // Because "sts" is read with toString, a missing status becomes "null" and
                    // falls through to the last branch.
                    if (status == "SUCCESS") {
                        continuation.resume(Result.success("Success"))
                    } else if (status == "ERROR"){
                        // An "ERROR" status passes the server's "msg" on, with fixed text only
                        // when "msg" is absent.
                        val errorText = response["msg"]?.toString() ?: "Sever Error"
                        continuation.resume(Result.failure(Error(errorText)))
                    }else{
                        val errorText = response["msg"]?.toString() ?: "Unknown status Error"
                        continuation.resume(Result.failure(Error(errorText)))
                    }

                },
                { volleyError ->
                    continuation.resume(Result.failure(Error("Something went wrong try after sometime")))
                },
                connectionRepository.getAuthIdToken()
            )

            // Queuing is what starts the call; without it neither callback runs and the caller
            // stays suspended.
            connectionRepository.addThisRequestToRequestQueue(reportAbuseJsonObjectReq)
        }
    }

}
