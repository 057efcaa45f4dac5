/*
 * Fetches the details of one inbox message from the inbox service with a Volley GET and exposes
 * the fetch as a suspend call that returns a Result. The suspending block builds the URL and a
 * JsonObjectRequest whose listener turns the JSON into a map and branches on its "sts" field. It
 * then stores the continuation, cancels queued requests under the shared tag and queues the new
 * request through ConnectionRepository. Only a successful parse resumes with Result.success; every
 * other outcome resumes the continuation with an exception. inFlightContinuation is shared across
 * calls, so each new call cancels the previous caller.
 */
package com.obvodor.inbox.data.api

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.inbox.data.models.AnyInboxMessageInfoModel
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class InboxMessageDetailsApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : InboxMessageDetailsApi {

    companion object{
        private const val TAG = "GetInboxMsgDet_ApiImpl"
        /**
         * Every request from this class carries this tag, so cancelling by tag drops all older
         * message-details lookups at once.
         */
        private const val GET_MESSAGE_DETAILS_REQUEST_TAG = "getMessageDetails"
    }

    /**
     * Volatile so a continuation stored on one thread is seen by the next call on another. It is
     * never reset after resuming, and cancelling an already resumed continuation has no effect.
     */
    @Volatile
    private var inFlightContinuation: CancellableContinuation<Result<AnyInboxMessageInfoModel>>? = null

    override suspend fun getDetailedInfoThisInboxMessage(
        currentAppUserKey: String,
        inboxKey: String,
        messageKey: String
    ): Result<AnyInboxMessageInfoModel> {
        return suspendCancellableCoroutine {

            // For example, message "m1", inbox "i1" and user "u1" give
            // .../getThisInboxMessageDetails?mk=m1&ibk=i1&cauk=u1, with the keys inserted as they
            // are.
            val url =
                "${ObvoDorURLs.INBOX_SERVICE_BASE_URL}/getThisInboxMessageDetails?mk=${messageKey}&ibk=${inboxKey}&cauk=${currentAppUserKey}"

            val stringRequest = JsonObjectRequest(
                Request.Method.GET, url, JSONObject(),
                Response.Listener { response ->
                    var r : HashMap<String,Any?> ?= null
                    // A null response leaves r null. The status then becomes the string "null",
                    // and the else branch answers with its default message.
                    if (response != null) {
                        r = JSONUtils.jsonToMap(response)
                    }
                    r.toString()

                    // A missing "sts" key also yields the string "null", because toString on a
                    // null value gives "null".
                    val status = r?.get("sts").toString()

                    when(status){
                        "SUCCESS" -> {
                            var resultAsModel : AnyInboxMessageInfoModel
                            // "mp" carries the message fields and "msts" its status. Both go into
                            // AnyInboxMessageInfoModel.create together with the requested message
                            // key.
                            val response = r?.get(
                                "mp"
                            ) as HashMap<String, Any>?

                            val messageStatus = r?.get("msts") as String?

                            response.toString()
                            // Anything create throws is reported to crashlytics and replaced with
                            // a generic message, so the caller never sees the parse error.
                            try {
                                if (response != null){
                                    resultAsModel = AnyInboxMessageInfoModel.create(response, messageKey, messageStatus)

                                    it.resume(
                                        Result.success(
                                            resultAsModel
                                        )
                                    )
                                }else{
                                    // A SUCCESS reply without an "mp" map is still reported to the
                                    // caller as a failure.
                                    it.resumeWithException(
                                        Exception(
                                            "Something went wrong"
                                        )
                                    )
                                }
                            }catch (e: Exception){
                                e.message
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                    e
                                )
                                it.resumeWithException(
                                    Exception(
                                        "Something went wrong"
                                    )
                                )
                            }
                        }
                        "ERROR" -> {
                            // An ERROR reply passes the server's "msg" text through, or "Server
                            // Error" when it is absent.
                            it.resumeWithException(
                                Exception(
                                    r?.get(
                                        "msg"
                                    )?.toString() ?: "Server Error"
                                )
                            )
                        }
                        else -> {
                            // Any other status, including "null", uses "msg" or falls back to
                            // "Something went wrong".
                            it.resumeWithException(
                                Exception(
                                    r?.get(
                                        "msg"
                                    )?.toString() ?: "Something went wrong"
                                )
                            )
                        }
                    }
                },
                Response.ErrorListener { volleyError: VolleyError ->
                    it.resumeWithException(volleyError)
                }
            )

            // Any earlier request still in flight under this tag is cancelled first, so only the
            // newest message-details lookup stays queued; a cancelled request never calls either
            // listener, so the earlier caller's continuation is cancelled here instead.
            inFlightContinuation?.cancel()
            // The continuation is stored before the request is queued, so the next call can cancel
            // it.
            inFlightContinuation = it
            // The cancel must run before the add; otherwise the new request, which has the same
            // tag, would be cancelled too.
            connectionRepository
                .cancelAllRequestsWithTag(GET_MESSAGE_DETAILS_REQUEST_TAG)

            connectionRepository
                .addThisRequestToRequestQueue(stringRequest,
                    GET_MESSAGE_DETAILS_REQUEST_TAG)
        }
    }
}
