/*
 * Sends a charge-rate change as a Volley POST and suspends the caller until the response or error
 * listener resumes it with a Result. The request is queued through the ConnectionRepository, which
 * also supplies the auth ID token.
 */
package com.obvodor.obvodor.home.data.api

import com.android.volley.Request
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class ChangeChargeRateApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) :
    ChangeChargeRateApi {
    companion object {
        private const val TAG = "ChangeChargeRateApi"
    }

    override suspend fun changeMyChargeRate(
        currentAppUserKey: String,
        spendingDetailsModel: SpendingDetailsModel
    ): Result<Any> =
        suspendCoroutine { cont ->

            val changeChargeRateURL = ObvoDorURLs.HEALING_SERVICE_BASE_URL + "/changeHealerRate"

            // The "ro" map is keyed by the CHAT, CALL and VIDEO_CALL enum names, each paired with
            // the matching spend value from the model.
            val mapToSend = JSONObject(
                mapOf(
                    "uk" to currentAppUserKey, "ro" to mapOf(
                        HealingSessionType.CHAT.name to spendingDetailsModel.spendsOnChat,
                        HealingSessionType.CALL.name to spendingDetailsModel.spendsOnCall,
                        HealingSessionType.VIDEO_CALL.name to spendingDetailsModel.spendsOnVideoCall
                    )
                )
            )

            // The last argument hands the request the auth ID token read from the repository.
            val postVolleyRequest = ObvoDorJsonObjectRequest(
                Request.Method.POST, changeChargeRateURL, mapToSend,
                { response ->
                    if (response["sts"] == "SUCCESS") {
                        // Success needs "sts" to equal "SUCCESS"; any other value resumes with a
                        // failure.
                        cont.resume(Result.success("Success"))
                    } else {
                        // The server's "msg" value becomes the exception message.
                        val msg2Send = response["msg"]?.toString() ?: "Server Error"
                        cont.resume(Result.failure(Exception(msg2Send)))
                    }

                },
                { error ->
                    val theError = error.toString()
                    // The Volley error is kept as the exception cause so callers can inspect it.
                    cont.resume(Result.failure(Exception(error.message, error)))
                },
                (connectionRepository.getAuthIdToken())
            )

            //Adding the request to the queue
            connectionRepository.addThisRequestToRequestQueue(postVolleyRequest)
        }
}
