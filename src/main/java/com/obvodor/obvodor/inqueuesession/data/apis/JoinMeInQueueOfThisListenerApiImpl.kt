/*
 * Adds the current user to a chosen listener's queue by POSTing to the queue service, and waits
 * for Volley's reply inside a coroutine. The reply's "sts" field picks a Success or an Error
 * wrapped in Result.success, while transport failures resume the caller with an exception.
 */
package com.obvodor.obvodor.inqueuesession.data.apis

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.auth.data.enums.Availability
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class JoinMeInQueueOfThisListenerApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
): JoinMeInQueueOfThisListenerApi {
    companion object {
        private const val TAG = "JoinMeInQueueAPI"
    }

    override suspend fun requestWithPreference(
        preference: Availability,
        selectedListenerKey: String,
        currentAppUserKey: String
    ): Result<ObvoDorContentResource<Any>> {
        return suspendCancellableCoroutine { continuation ->
            val baseUrl = ObvoDorURLs.QUEUE_SERVICE_BASE_URL

            // Body fields: cauk is the current user, hk the selected listener, and mp carries the
            // Availability constant's name rather than its ordinal.
            val requestBody = JSONObject(
                mapOf(
                    "cauk" to currentAppUserKey,
                    "hk" to selectedListenerKey,
                    "mp" to preference.name
                )
            )
            val endPoint = "/addThisUserToGivenHealerQueue"

            val response = JsonObjectRequest(Request.Method.POST,
                baseUrl + endPoint,
                requestBody,
                { response ->
                    val responseMap = response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
                    // A missing "sts" becomes the string "null" before the lookup; only SUCCESS
                    // and ERROR get their own branches.
                    when (ResultStatus.valueOfString(responseMap["sts"].toString())) {
                        ResultStatus.SUCCESS -> {
                            // Success carries only the fixed "Done" text; nothing from the reply
                            // body is returned.
                            continuation.resume(Result.success(ObvoDorContentResource.Success("Done")))
                        }

                        ResultStatus.ERROR -> {
                            // Both error branches prefer the server's msg and differ only in the
                            // fallback text.
                            val errorMsg = responseMap["msg"]?.toString() ?: "ERROR: Something went wrong"
                            continuation.resume(Result.success(ObvoDorContentResource.Error(errorMsg)))
                        }

                        else -> {
                            val errorMessage = responseMap["msg"]?.toString() ?: "Unknown server Error"
                            continuation.resume(Result.success(ObvoDorContentResource.Error(errorMessage)))
                        }
                    }
                },
                { error ->
                    continuation.resumeWithException(error)
                })

            // Queuing sends the request; the caller stays suspended until one of the listeners
            // above resumes it.
            connectionRepository.addThisRequestToRequestQueue(response)

        }
    }
}
