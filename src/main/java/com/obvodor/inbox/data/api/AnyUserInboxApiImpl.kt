/*
 * Suspending wrappers around Volley calls to the inbox service. Each method builds a URL or JSON
 * body and wraps an ObvoDorJsonObjectRequest, carrying the auth id token, in
 * suspendCancellableCoroutine. The coroutine resumes with a Result from either the success or the
 * error callback. Success callbacks read the response map's "sts" entry and otherwise turn "msg"
 * into a failure. Detail fetches share one request tag and one continuation slot in the companion,
 * so a newer fetch cancels an older one, while the move and category calls run independently.
 */
package com.obvodor.inbox.data.api

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * connectionRepository supplies the auth token and owns the request queue; obvoDorCrashlytics
 * records malformed detail responses.
 */
class AnyUserInboxApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : AnyUserInboxApi {

    companion object {
        private const val TAG = "AnyUserInboxApi"
        /**
         * Every detail request is queued under this tag, so getInboxDetails can cancel earlier
         * detail requests before adding a new one.
         */
        private const val GET_INBOX_USER_REQUEST_TAG2 = "getDetailedUserInbox2"
        /**
         * Used only as a label when queueing; nothing here cancels by this tag.
         */
        private const val MOVE_FROM_OTHERS_TO_MAIN_INBOX_REQ_TAG = "moveFromOtherInboxToMain"

        @Volatile
        private var pendingInboxDetailsCont: CancellableContinuation<Result<InboxUserModel>>? = null
    }

    override suspend fun getInboxDetails(
        inboxKey: String?,
        otherUserKey: String?,
        currentAppUserKey: String,
        inboxFeedFilter: InboxFeedFilter
    ): Result<InboxUserModel> = suspendCancellableCoroutine { cont ->
        var url = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/getDetailedUserInboxV2?cauk=" + currentAppUserKey
        // cauk is always sent, and ik and ouk are appended only when non-null; e.g. inboxKey "a1"
        // with a null otherUserKey gives "...?cauk=<user>&ik=a1".
        inboxKey?.let {
            url += "&ik=$inboxKey"
        }
        otherUserKey?.let {
            url += "&ouk=$otherUserKey"
        }

        val request = ObvoDorJsonObjectRequest(
            url,
            { response: HashMap<String, Any?> ->
                if (response["sts"].toString() == "SUCCESS") {
                    val inboxUser = createInboxUserNew(response, inboxFeedFilter)
                    // A SUCCESS status still fails here when createInboxUserNew returns null
                    // because the "up" or "ip" map is missing or cannot be parsed.
                    inboxUser?.let {
                        val compatibleObjRes: Result<InboxUserModel> = Result.success(inboxUser)
                        cont.resume(compatibleObjRes)
                    } ?: run {
                        val msg = "Inbox data not found"
                        cont.resume(Result.failure(Exception(msg)))
                    }
                } else {
                    // Reached for any status other than SUCCESS, including a missing "sts", which
                    // toString turns into the string "null". A missing "msg" gives the generic
                    // text.
                    val errorException =
                        response["msg"]?.toString() ?: "Unknown Server Error"
                    cont.resume(Result.failure(Exception(errorException)))
                }
            },
            { error: VolleyError ->
                cont.resume(Result.failure(error))
            },
            connectionRepository.getAuthIdToken()
        )
        // A new detail request cancels any earlier one still queued under this tag, so only the
        // latest inbox detail can answer; a cancelled request's continuation is cancelled here
        // instead of resumed from its callbacks.
        pendingInboxDetailsCont?.cancel()
        // Stored before queueing, so a later call can cancel this coroutine.
        pendingInboxDetailsCont = cont
        // Runs before the add, so the new request is not itself removed by the tag cancel.
        connectionRepository.cancelAllRequestsWithTag(GET_INBOX_USER_REQUEST_TAG2)
        connectionRepository.addThisRequestToRequestQueue(request, GET_INBOX_USER_REQUEST_TAG2)
    }

    /**
     * Posts ibk and cauk as JSON. A missing "sts" makes the ?. call yield null, which fails the
     * comparison and falls to the "msg" branch.
     */
    override suspend fun moveThisInboxToMainInbox(
        currentAppUserKey: String,
        inboxKey: String
    ): Result<String> = suspendCancellableCoroutine { cont ->

        val url =
            ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/moveFromOtherInboxFeedToInboxFeed"

        val body = mapOf(
            "ibk" to inboxKey,
            "cauk" to currentAppUserKey
        )
        val bodyJson = JSONObject(body)

        val request = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            url,
            bodyJson,
            { response: HashMap<String, Any?> ->
                if (response["sts"]?.toString() == "SUCCESS") {
                    // Success returns only this fixed text; no other response data is read.
                    cont.resume(Result.success("Moved Successfully, Please refresh the both feed then check"))
                } else {
                    val errorException =
                        response["msg"]?.toString() ?: "Something went wrong"
                    cont.resume(Result.failure(Exception(errorException)))
                }
            },
            { error: VolleyError ->
                cont.resume(Result.failure(error))
            },
            connectionRepository.getAuthIdToken()
        )

        connectionRepository.addThisRequestToRequestQueue(
            request,
            MOVE_FROM_OTHERS_TO_MAIN_INBOX_REQ_TAG
        )

    }

    private fun createInboxUserNew(response: HashMap<String, Any?>, filter: InboxFeedFilter): InboxUserModel? {
        // as? checks only that the value is a HashMap. The generic key and value types are erased,
        // so a map with non-String keys still passes the cast.
        val userParam: HashMap<String, Any>? = response["up"] as? HashMap<String, Any>
        val inboxParam = response["ip"] as? HashMap<String, Any>
        val socialParam = response["sp"] as? HashMap<String, Any>
        // Both "up" and "ip" are required, while "sp" is optional and is passed as null when
        // absent.
        return if(userParam != null && inboxParam != null) {
            try {
                // Any exception from the factory is recorded and turned into null, which
                // getInboxDetails reports as "Inbox data not found".
                InboxUserModel.createFromUserParamAndInboxParams(inboxParam, userParam, socialParam, filter)
            } catch (e: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                null
            }
        } else {
            // The recorded text contains both maps' contents, printing null for whichever one is
            // missing.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(Error("AnyUserInboxApi createInboxUserNew, $userParam || $inboxParam"))
            null
        }
    }

    /**
     * Same flow as moveThisInboxToMainInbox against the other endpoint, but inboxKey may be null
     * and the request is queued without a tag.
     */
    override suspend fun moveThisInboxToOthersInbox(
        currentAppUserKey: String,
        inboxKey: String?
    ): Result<String> = suspendCancellableCoroutine { cont ->

        val url =
            ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/moveFromInboxFeedToOtherInboxFeed"

        val body = mapOf(
            "ibk" to inboxKey,
            "cauk" to currentAppUserKey
        )
        val bodyJson = JSONObject(body)

        val request = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            url,
            bodyJson,
            { response: HashMap<String, Any?> ->
                if (response["sts"]?.toString() == "SUCCESS") {
                    cont.resume(Result.success("Moved Successfully, Please refresh the both feed then check"))
                } else {
                    val errorException =
                        response["msg"]?.toString() ?: "Something went wrong"
                    cont.resume(Result.failure(Exception(errorException)))
                }
            },
            { error: VolleyError ->
                cont.resume(Result.failure(error))
            },
            connectionRepository.getAuthIdToken()
        )
        connectionRepository.addThisRequestToRequestQueue(
            request
        )

    }

    /**
     * Posts cauk and so. The status string is mapped through ResultStatus.valueOfString, and only
     * ResultStatus.SUCCESS resumes with ObvoDorInboxResource.Success("Done").
     */
    override suspend fun setSelectedQuotesCategory(
        currentAppUserKey: String,
        category: String
    ): Result<ObvoDorInboxResource<Any>> = suspendCancellableCoroutine { cont ->
        val url =
            ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/setThisSelectedCategoryOption"

        val body = mapOf(
            "cauk" to currentAppUserKey,
            "so" to category
        )
        val bodyJson = JSONObject(body)

        val request = ObvoDorJsonObjectRequest(
            Request.Method.POST,
            url,
            bodyJson,
            { response: HashMap<String, Any?> ->
                when (ResultStatus.valueOfString(response["sts"].toString())) {
                    ResultStatus.SUCCESS -> {
                        cont.resume(
                            Result.success(ObvoDorInboxResource.Success("Done"))
                        )
                    }
                    else -> {
                        val errorMessage = response["msg"]?.toString()?: "Unknown server Error"
                        cont.resume(Result.failure(Exception(errorMessage)))
                    }
                }
            },
            { error: VolleyError ->
                when(error) {
                    is NetworkError -> {
                        // Unlike the other methods, the VolleyError is replaced by a plain
                        // Throwable with a fixed message, so the original error is not passed on.
                        // In Volley, NoConnectionError is a NetworkError subclass, so it also
                        // lands here.
                        cont.resume(Result.failure(Throwable("Network Error")))
                    }

                    is TimeoutError -> {
                        cont.resume(Result.failure(Throwable("Request Timeout")))
                    }

                    else -> {
                        // Other VolleyError subclasses, such as ServerError, AuthFailureError and
                        // ParseError, all collapse into this one message.
                        val message = "Something went wrong"
                        cont.resume(Result.failure(Throwable(message)))
                    }
                }
            },
            connectionRepository.getAuthIdToken()
        )
        connectionRepository.addThisRequestToRequestQueue(request)
    }

}
