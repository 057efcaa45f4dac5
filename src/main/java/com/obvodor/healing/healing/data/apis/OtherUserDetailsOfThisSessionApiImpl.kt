/*
 * Asks the healing service for another participant's details in a session and suspends until the
 * request's listeners resume the call with a Result. The URL carries the current user key and the
 * session key. The JSON response is checked for a success status and its "data" map is turned into
 * an InSessionOtherUserModel. Other statuses, missing data and build errors each pass a message to
 * errorHandling with the continuation. The request is queued on the ConnectionRepository under its
 * own tag, so cancelling the coroutine removes only this request.
 */
package com.obvodor.healing.healing.data.apis

import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.healing.healing.data.models.insessionuser.InSessionOtherUserModel
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OtherUserDetailsOfThisSessionApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
): OtherUserDetailsOfThisSessionApi {

    companion object {
        private const val TAG = "GetOtherUserDetailsAPI"
    }

    override suspend fun getOtherUserDetailsOfThisSession(
        currentAppUserKey: String,
        sessionUID: String,
        otherUserKey: String
    ): Result<InSessionOtherUserModel> = suspendCancellableCoroutine { cont ->
        val url = ObvoDorURLs.HEALING_SERVICE_BASE_URL + "/getOtherUserDataInSession?cauk=$currentAppUserKey&hsk=$sessionUID"

        val request = ObvoDorJsonObjectRequest(
            url,
            { response ->
                when (ResultStatus.valueOfString("${response["sts"]}")) {
                    ResultStatus.SUCCESS -> {
                        // The safe cast gives null when "data" is absent or is not a HashMap,
                        // which leads to the not-found branch instead of throwing.
                        val data = response["data"] as? HashMap<String, Any?>
                        if (data != null) {
                            try {
                                val userModel = InSessionOtherUserModel.createUserFromHashMap(data as HashMap<String, Any>)
                                cont.resume(Result.success(userModel))
                            } catch (ex: Exception) {
                                "Oops! OtherUser creation failed".errorHandling(cont)
                            }
                        } else{
                            "Oops! OtherUser data not found".errorHandling(cont)
                        }
                    }

                    else -> {
                        // Falls back from "msg" to "error" and then to fixed text.
                        val errorMsg = response["msg"]?.toString() ?: response["error"]?.toString() ?: "Unknown server Error"
                        errorMsg.errorHandling(cont)
                    }
                }
            },
            { error ->
                cont.resume(Result.failure(error))
            },
            connectionRepository.getAuthIdToken()
        )

        // Drop this lookup's pending request if the caller is cancelled
        val requestTag = "$TAG@${System.identityHashCode(request)}"
        // The tag includes the request's identity hash, so cancelling one lookup leaves other
        // queued lookups that share TAG alone.
        cont.invokeOnCancellation { connectionRepository.cancelAllRequestsWithTag(requestTag) }
        // The cancellation handler is registered before the request is queued, so a cancellation
        // that comes after queueing always finds the tag.
        connectionRepository.addThisRequestToRequestQueue(request, requestTag)
    }
}
