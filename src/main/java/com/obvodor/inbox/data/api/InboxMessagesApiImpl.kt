/*
 * Fetches pages of inbox chat messages and saves a chosen message option through the inbox HTTP
 * service, turning callback-style Volley requests into suspend functions. Each method builds a URL
 * (the save also builds a JSON body) and wraps it in an ObvoDorJsonObjectRequest carrying the auth
 * token from ConnectionRepository. It then hands the request to that repository's queue, and the
 * request's listeners later resume the waiting coroutine. The paging call throws when the server
 * or transport fails, while the save call turns each failure into a failed Result.
 */
package com.obvodor.inbox.data.api

import android.util.Base64
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class InboxMessagesApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
) : InboxMessagesApi {

    /**
     * Always returns Result.success; a non-SUCCESS status or a transport error is thrown to the
     * caller instead, so callers need a try/catch rather than checking the Result.
     */
    override suspend fun getAllInboxMessagesBefore(
        currentAppUserKey: String,
        inboxKey: String,
        firstRetrievedObject: ChatMessage?,
        pageSize: Int
    ): Result<InboxMessagesFeedData> {
        // suspendCoroutine is not cancellable, so a cancelled caller still waits here until one of
        // the listeners below resumes it.
        return suspendCoroutine { continuation ->
            val url = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/getDetailedInboxFeed" + "?" +
                    "cauk=$currentAppUserKey&ibk=$inboxKey&lmc=$pageSize" +
                    (firstRetrievedObject?.let {
                        // URL_SAFE swaps '+' and '/' so the cursor survives as a query value, and
                        // NO_WRAP leaves out the line breaks; the '=' padding Base64 adds is kept.
                        val loAsString = Base64.encodeToString(
                            it.toSerializeString().toByteArray(),
                            Base64.URL_SAFE or Base64.NO_WRAP
                        )
                        "&lo=$loAsString"
                    } ?: "")
            // The auth token is read once, when the request is built, so it is the token current
            // at call time.
            val request = ObvoDorJsonObjectRequest(
                url = url,
                successListener = { response ->
                    when (ResultStatus.valueOfString(response["sts"].toString())) {
                        ResultStatus.SUCCESS -> {
                            val inboxMessages =
                                response["inboxData"] as List<HashMap<String, Any?>>?
                            val isFeedEnded = response["isFeedEnded"]?.toString()?.toBoolean() ?: true
                            // Null when the server sends no "lrk"; it is passed through unchanged
                            // for the caller to use as the next cursor.
                            val lastRetrievedKey = response["lrk"]?.toString()
                            val messages: MutableList<ChatMessage> = mutableListOf()

                            // With no "inboxData" the page is returned empty but still successful,
                            // with the flags read above.
                            inboxMessages?.let {
                                for (inboxMessageData in it) {
                                    val messageKey = inboxMessageData["mk"]?.toString()

                                    // Entries without a key and the message this page starts from are skipped
                                    if (messageKey == null || firstRetrievedObject?.messageKey == messageKey) {
                                        continue
                                    }
                                    // Each entry is parsed on its own, so one malformed entry is
                                    // reported and skipped without losing the rest of the page.
                                    try {
                                        val message = ChatMessage.createFromHashMap(
                                            inboxKey = inboxKey,
                                            currentAppUserKey = currentAppUserKey,
                                            hashMap = inboxMessageData
                                        )
                                        messages.add(message)
                                    } catch (exception: Exception) {
                                        obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                                    }
                                }
                            }

                            // feedList can be empty while isFeedEnded is false, for example when
                            // every entry was skipped or failed to parse.
                            continuation.resume(
                                Result.success(
                                    InboxMessagesFeedData(
                                        status = ResultStatus.SUCCESS,
                                        feedList = messages,
                                        lastRetrievedKey = lastRetrievedKey,
                                        isFeedEnded = isFeedEnded,
                                    )
                                )
                            )

                        }

                        else -> {
                            // Any status other than SUCCESS, including an unrecognised one, lands
                            // here and uses the server's "msg" when present.
                            val errorMsg = response["msg"]?.toString() ?: "Unknown Server Error"
                            continuation.resumeWithException(Exception(errorMsg))
                        }
                    }
                },
                errorListener = { error ->
                    when (error) {

                        else -> {
                            // Volley errors often carry no message, and in that case this fixed
                            // text becomes the exception message.
                            val errorMsg = error.message ?: "getInboxMessagesAfter, "
                            continuation.resumeWithException(Exception(errorMsg))

                        }
                    }
                },
                authIdToken = connectionRepository.getAuthIdToken()
            )
            // Nothing is sent until the request is queued, and the coroutine stays suspended until
            // a listener fires.
            connectionRepository.addThisRequestToRequestQueue(request)
        }
    }

    /**
     * Never throws for server or network failures: SUCCESS yields Result.success("Done"), and
     * every other outcome yields Result.failure with a short readable message.
     */
    override suspend fun saveSelectedMessageOption(
        inboxKey: String,
        currentAppUserKey: String,
        messageKey: String,
        selectedOptionId: String
    ): Result<String> {
        // The caller may be cancelled while waiting; no cancellation handler is registered here,
        // so the queued request is left running.
        return suspendCancellableCoroutine { continuation ->

            val url =
                ObvoDorURLs.INBOX_SERVICE_BASE_URL.plus("/saveThisOptionForThisInboxMessage")

            // Keys follow the same short names as the paging query: user key, inbox key, message
            // key and the selected option.
            val params: Map<String, Any> = mapOf(
                "cauk" to currentAppUserKey,
                "ibk" to inboxKey,
                "mk" to messageKey,
                "so" to selectedOptionId
            )
            val request = ObvoDorJsonObjectRequest(
                url = url,
                method = Request.Method.POST,
                requestBody = JSONObject(params),
                successListener = { response ->
                    when (ResultStatus.valueOfString(response["sts"].toString())) {
                        ResultStatus.SUCCESS -> {
                            continuation.resume(Result.success("Done"))
                        }

                        // Only the ERROR status passes the server's own "msg" through; the other
                        // failure statuses use fixed texts.
                        ResultStatus.ERROR -> {
                            val errorMessage =
                                response["msg"]?.toString() ?: "ERROR: Something went wrong"
                            continuation.resume(
                                Result.failure(Throwable(errorMessage))
                            )
                        }

                        // Server-side failures get a generic retry message rather than the
                        // server's text.
                        ResultStatus.SERVER_ERROR -> {
                            continuation.resume(
                                Result.failure(
                                    Throwable(
                                        "Server Error: Try after sometime"
                                    )
                                )
                            )
                        }

                        else -> {
                            continuation.resume(
                                Result.failure(
                                    Throwable(
                                        "Unknown server Error"
                                    )
                                )
                            )
                        }
                    }
                },
                errorListener = { error ->
                    when (error) {
                        is NetworkError -> {
                            // Volley's NoConnectionError extends NetworkError, so a missing
                            // connection also ends up here.
                            continuation.resume(Result.failure(Throwable("Network Error")))
                        }

                        is TimeoutError -> {
                            continuation.resume(Result.failure(Throwable("Request Timeout")))
                        }

                        else -> {
                            // Every other Volley error, such as an HTTP error status or an auth
                            // failure, is reduced to this one message.
                            continuation.resume(Result.failure(Throwable("Something went wrong")))
                        }
                    }
                },
                authIdToken = connectionRepository.getAuthIdToken()
            )
            connectionRepository.addThisRequestToRequestQueue(request)
        }
    }


    companion object {
        private const val TAG = "InboxMessagesApiImpl"
    }
}
