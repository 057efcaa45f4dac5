/*
 * Reports a healing session by POSTing the block category, the session key and a reason as a JSON
 * body, then suspends until a Volley listener resumes the call. It uses suspendCoroutine, so the
 * wait cannot be cancelled and only one of the callbacks can end it.
 */
package com.obvodor.healing.healing.data.apis

import com.android.volley.Request
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.healing.data.enums.BlockReasonCategory
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class ReportAnySessionApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
): ReportAnySessionApi {

    companion object {
        private const val TAG = "ReportAnySessionApiImpl"
    }

    override suspend fun blockThisUser(
        healingSessionKey: String,
        blockReasonCategory: BlockReasonCategory,
        reason: String?
    ): Result<Any?> = suspendCoroutine { cont ->
        val url = ObvoDorURLs.HEALING_SERVICE_BASE_URL + "/reportThisSession"

        // A null reason is replaced with the category name, so for category X the body carries c=X
        // and blockReason=X.
        val params = hashMapOf(
            "c" to blockReasonCategory.name,
            "healingSessionID" to healingSessionKey,
            "blockReason" to (reason ?: blockReasonCategory.name)
        )

        val jsonParams = JSONObject(params)

        val request = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            url,
            jsonParams,
            { response ->
                when (response["sts"]) {
                    "SUCCESS" -> {
                        // The success value is this fixed string, not data from the response.
                        cont.resume(Result.success("Success"))
                    }

                    else -> {
                        (response["msg"]?.toString() ?: "Unknown Server Error").errorHandling(cont)
                    }
                }
            },
            { error ->
                cont.resume(Result.failure(Error(error)))
            },
            connectionRepository.getAuthIdToken()
        )

        connectionRepository.addThisRequestToRequestQueue(request)
    }
}
