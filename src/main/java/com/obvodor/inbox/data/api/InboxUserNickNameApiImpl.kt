/*
 * Posts to the inbox service's avatars-and-nickname endpoint through a shared Volley request
 * queue, and turns each callback-based request into a suspend call. Each method builds a JSON
 * request that carries the auth token and registers it under a per-operation tag. It then suspends
 * until the success or error listener resumes the coroutine. For each operation one continuation
 * is kept, so a new call cancels both the previous coroutine and its queued request before
 * enqueuing its own.
 */
package com.obvodor.inbox.data.api

import com.android.volley.Request
import com.android.volley.Response
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class InboxUserNickNameApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
) : InboxUserNickNameApi {

    companion object {
        private const val TAG = "InboxUserNickNameApi"
        private const val GET_AVATARS_REQUEST_TAG = "getAvatars"
        private const val SET_NICKNAME_AND_AVATARS_REQUEST_TAG = "setNickNameAndAvatars"
    }

    @Volatile
    private var pendingAvatarsCont: CancellableContinuation<Result<List<UserAvatarModel>>>? = null

    @Volatile
    private var pendingNicknameCont: CancellableContinuation<Result<Any>>? = null

    /**
     * A "SUCCESS" status gives a success Result whose list may be empty, and a Volley error gives
     * a failure Result. Any other status makes the call throw instead of returning, so callers
     * must handle both a failure Result and an exception.
     */
    override suspend fun getAvatarData(currentAppUserKey: String)
    : Result<List<UserAvatarModel>> {
        return suspendCancellableCoroutine { cont ->

            val url = "${ObvoDorURLs.INBOX_SERVICE_BASE_URL}/inboxAvatarsAndNickName"

            val params = JSONObject()

            val request = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                url,
                params,

                Response.Listener { responseData ->
                    if (responseData["sts"].toString() == "SUCCESS") {
                        // If no avatar list is present, the call still succeeds with an empty
                        // list.
                        val avatarList = responseData["avatarData"] as ArrayList<*>?
                        val avatarListToReturn = ArrayList<UserAvatarModel>()
                        avatarList?.let { list ->
                            list.forEach { avatarItem ->
                                try {
                                    // Each entry is converted on its own, so one bad entry never
                                    // fails the whole list. An entry whose conversion throws is
                                    // reported and skipped, and a null from create is dropped. For
                                    // example, three entries with one malformed give a two-item
                                    // list.
                                    val avatar =
                                        UserAvatarModel.create(avatarItem as HashMap<String, String>)
                                    avatar?.let {
                                        avatarListToReturn.add(it)
                                    }
                                }
                                catch (e: Exception){
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                                }
                            }
                        }

                        cont.resume(Result.success(avatarListToReturn))

                    } else {
                        val errMsg = responseData["msg"]?.toString() ?: "Error: Unknown"
                        cont.resumeWithException(Exception(errMsg))
                    }
                },

                Response.ErrorListener { error ->
                    cont.resume(Result.failure(error))
                },

                connectionRepository.getAuthIdToken()
            )


            // Cancel existing requests with same tag
            pendingAvatarsCont?.cancel()
            // Stored so that the next call can cancel this coroutine. The tag cancel below also
            // drops this operation's older queued request before the new one is added.
            pendingAvatarsCont = cont
            connectionRepository.cancelAllRequestsWithTag(GET_AVATARS_REQUEST_TAG)
            // Add the new request to the queue
            connectionRepository.addThisRequestToRequestQueue(request, GET_AVATARS_REQUEST_TAG)
        }
    }

    /**
     * Posts the four values to the same endpoint that getAvatarData uses. On success it returns
     * the server message, or a default text when the message is null. A non-SUCCESS status throws
     * with the server message, and a Volley error is returned as a failure Result.
     */
    override suspend fun setHealeeNicknameAndAvatarImage(
        currentAppUserKey: String,
        inboxKey: String,
        nickName: String,
        selectedAvatarId: String
    ): Result<Any> {
        // Starting a second call cancels an earlier queued call with the same tag. That earlier
        // coroutine is then cancelled as well.
        return suspendCancellableCoroutine { cont ->

            val url = "${ObvoDorURLs.INBOX_SERVICE_BASE_URL}/inboxAvatarsAndNickName"

            val params = JSONObject(
                mapOf(
                    "currentAppUserKey" to currentAppUserKey,
                    "inboxKey" to inboxKey,
                    "nickName" to nickName,
                    "selectedAvatar" to selectedAvatarId
                )
            )

            val request = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                url,
                params,

                Response.Listener { responseData ->
                    if (responseData["sts"].toString() == "SUCCESS") {
                        val successMessage = responseData["msg"]?.toString()
                        cont.resume(Result.success(successMessage ?: "Nickname updated successfully"))
                    } else {
                        val errorMessage = responseData["msg"]?.toString() ?: "Unknown Server Error"
                        cont.resumeWithException(Exception(errorMessage))
                    }
                },

                Response.ErrorListener { error ->
                    cont.resume(Result.failure(error))
                },

                connectionRepository.getAuthIdToken()
            )

            // Cancel existing requests with same tag
            pendingNicknameCont?.cancel()
            // Replaced before the tag cancel and the enqueue, so a later call treats this
            // coroutine as the one to cancel.
            pendingNicknameCont = cont
            connectionRepository.cancelAllRequestsWithTag(SET_NICKNAME_AND_AVATARS_REQUEST_TAG)
            // Add the new request to the queue
            connectionRepository.addThisRequestToRequestQueue(request, SET_NICKNAME_AND_AVATARS_REQUEST_TAG)
        }
    }
}
