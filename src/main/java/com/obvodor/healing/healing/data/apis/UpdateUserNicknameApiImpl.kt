/*
 * Wraps two Volley POST calls to the same inbox endpoint as suspending functions that return
 * Result values. Each method builds a JSON body and creates an ObvoDorJsonObjectRequest carrying
 * the auth token from ConnectionRepository. It then queues the request and stays suspended until
 * one of the two listeners resumes the continuation. A status other than "SUCCESS", or any Volley
 * error, comes back as Result.failure rather than as a thrown exception.
 */
package com.obvodor.healing.healing.data.apis

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Both methods rely on connectionRepository for the token and the request queue, while
 * obvoDorCrashlytics only records avatar entries that fail to convert.
 */
class UpdateUserNicknameApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    val obvoDorCrashlytics: ObvoDorCrashlytics
) : UpdateNicknameApi {

    companion object {
        private const val TAG = "UpdateUserNicknameApiIm"
    }


    /**
     * On success this returns the same model it was given, not one read back from the response.
     */
    override suspend fun updateUserNickname(
        currentAppUserKey: String,
        userNicknameDataModel: UserNicknameDataModel,
        otherUserKey: String
    ): Result<UserNicknameDataModel> = suspendCancellableCoroutine { cont ->
        val requestUrl = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/inboxAvatarsAndNickName"

        // Create JSON payload
        val jsonObject = JSONObject(mapOf(
            "currentAppUserKey" to currentAppUserKey,
            "otherUserKey" to otherUserKey,
            "selectedAvatar" to userNicknameDataModel.userAvatar.uid,
            "nickName" to userNicknameDataModel.nickName
        ))

        val jsonObjectRequest = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            requestUrl,
            jsonObject,
            Response.Listener { response ->
                val sts = response["sts"]
                // The raw status value is compared with a String, so it matches only when the
                // server sends the text "SUCCESS".
                if (sts == "SUCCESS") {
                    cont.resume(Result.success(userNicknameDataModel))
                } else {
                    // Reads "message" first, then "msg", then falls back to a fixed text.
                    val message = response["message"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Server Error"
                    cont.resume(Result.failure(Throwable(message)))
                }
            },
            Response.ErrorListener { error ->
                val exception = when (error) {
                    is NetworkError -> Throwable("Network Error: Try after some time")
                    is TimeoutError -> Throwable("Request timeout Error: Try again")
                    else -> Throwable("Unknown Error")
                }
                // Volley errors are reduced to three fixed messages, so the original error's
                // details are not kept in the failure.
                cont.resume(Result.failure(exception))
            },
            connectionRepository.getAuthIdToken()
        )

        // Queuing is the last step, and the coroutine resumes only when a listener fires.
        connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest, "updateUserNickname")
    }


    /**
     * Posts an empty JSON object to the same endpoint and builds the avatar list from the reply.
     */
    override suspend fun getAllUserAvatars(currentAppUserKey: String): Result<List<UserAvatarModel>> = suspendCancellableCoroutine  { cont ->
        val requestUrl = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/inboxAvatarsAndNickName"
        // Create JSON payload
        val jsonObject = JSONObject()

        val jsonObjectRequest = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            requestUrl,
            jsonObject,
            Response.Listener { response ->
                val sts = response["sts"].toString()
                if (sts == "SUCCESS") {

                    val data = response["avatarData"]
                    // If avatarData is not a list, the call still succeeds, but with an empty
                    // list.
                    val avatarsResponse = (data as? List<*>) ?: emptyList<Any>()
                    val availableAvatars = mutableListOf<UserAvatarModel>()
                    avatarsResponse.forEach { avatar->
                        try {
                            // Each entry is cast to a map; a failed cast or an exception from
                            // create is recorded and that entry is skipped, so one bad entry does
                            // not fail the whole call; a null from create is skipped too.
                            UserAvatarModel.create(avatar as HashMap<String, String>)?.let {
                                availableAvatars.add(it)
                            }

                        }catch (e: Exception){
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)

                        }
                    }

                    cont.resume(Result.success(availableAvatars))
                }else if (sts == "ERROR"){

                    // For "ERROR", only "msg" is read, unlike the nickname call.
                    val serverErrorMsg = response["msg"]?.toString() ?: "Server Error"
                    cont.resume(Result.failure(Throwable(serverErrorMsg)))
                } else {
                    // Any other status, including a missing one, becomes a generic failure.
                    cont.resume(Result.failure(Throwable("Unknown Server Status Error")))

                }
            },
            Response.ErrorListener { error ->
                val exception = when (error) {
                    is NetworkError -> Throwable("Network Error: Try after some time")
                    is TimeoutError -> Throwable("Request timeout Error: Try again")
                    else -> Throwable("Unknown Error")
                }
                cont.resume(Result.failure(exception))
            },
            connectionRepository.getAuthIdToken()
        )

        connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest, "getAllUserAvatars")
    }

}
