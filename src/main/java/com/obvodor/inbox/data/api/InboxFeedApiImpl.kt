/*
 * Fetches pages of a user's inbox feed from the inbox service through the Volley request queue and
 * turns each JSON reply into feed data for the UI layer. Each method builds a POST body, wraps it
 * in a request whose success and error listeners resume a suspended coroutine, then cancels
 * whatever earlier request shares its tag before queuing the new one. The two methods use separate
 * tags and separate companion-level continuation slots, so they never cancel each other. Server
 * statuses other than success still resolve as Result.success carrying a message, while a Volley
 * error resolves as Result.failure.
 */
package com.obvodor.inbox.data.api

import com.android.volley.Request
import com.android.volley.Response
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxFeedItemModel
import com.obvodor.inbox.ui.uistates.InboxFeedData
import com.obvodor.inbox.ui.uistates.InboxFeedData2
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The connection repository supplies the auth token and owns the request queue, Crashlytics
 * records per-item parse failures, and the local-storage objects are only passed through to
 * InboxFeedItemModel.create.
 */
class InboxFeedApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    val obvoDorCrashlytics: ObvoDorCrashlytics,
    val obvoDorLocally: ObvoDorLocally,
    val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys
) : InboxFeedApi {

    companion object {
        private const val TAG = "InboxFeedApiImpl"
        /**
         * Tag used by getAllInboxFeed; getInboxFeed uses GET_INBOX_FEED_TAG, so cancelling one tag
         * leaves the other call's request alone.
         */
        const val INBOX_FEED_TAG = "allInboxFeed"
        const val GET_INBOX_FEED_TAG = "getInboxFeed"

        // The callers still waiting on the request under each tag; the tags are shared by all
        // instances through the one request queue.
        private val pendingAllInboxFeed = AtomicReference<CancellableContinuation<Result<InboxFeedData>>?>(null)
        private val pendingInboxFeed = AtomicReference<CancellableContinuation<Result<InboxFeedData2>>?>(null)
    }

    /**
     * Suspends until the request's success or error listener resumes the continuation. If the
     * request is cancelled by a later call, this call is cancelled.
     */
    override suspend fun getAllInboxFeed(
        currentAppUserKey: String,
        lastRetrievedInboxKey: String?,
        inboxFeedFilter: InboxFeedFilter,
        batchSize: Int
    ): Result<InboxFeedData> = suspendCancellableCoroutine { continuation ->
        val inboxFeedURL = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/getUserInbox"
        // Builds the body step by step, since Map.plus returns a new map. Example: user "u1", no
        // last key, filter SAVED, batch 20 gives {"currentAppUserKey":"u1","sc":true,"bs":20};
        // "lrk" is sent only after a first page has supplied a key.
        val params = mapOf("currentAppUserKey" to currentAppUserKey).let { param ->
            if (lastRetrievedInboxKey != null)
                param.plus(Pair("lrk", lastRetrievedInboxKey))
            else
                param
        }.let { param ->
            if (inboxFeedFilter == InboxFeedFilter.SAVED)
                param.plus(Pair("sc", true))
            else
                param
        }.plus(Pair("bs", batchSize))

        val jsonObj = JSONObject(params)
        val inboxFeedRequest = ObvoDorJsonObjectRequest(
            Request.Method.POST, inboxFeedURL, jsonObj, Response.Listener {
                // Calling toString on the nullable value means a missing "sts" is passed on as the
                // text "null" rather than throwing; whatever valueOfString maps that to is handled
                // by the when below.
                val resultStatus = ResultStatus.valueOfString(it?.get("sts").toString())

                when (resultStatus) {
                    ResultStatus.SUCCESS -> {

                        // A missing "result" key gives null here and therefore an empty feed list
                        // rather than an error.
                        val inboxFeedJsonArray = it?.get("result") as ArrayList<*>?
                        val isInboxFeedEnded = it?.get("isFeedEnded")?.toString()?.toBoolean() ?: false
                        val lastRetrievedInboxKey = it?.get("lrk")?.toString()
                        // The unread count arrives as text and is parsed; for example "5" gives 5,
                        // and a missing value gives 0.
                        val unreadInboxCount = it?.get("uic")?.toString()?.toInt() ?: 0

                        val inboxFeedList = ArrayList<InboxFeedItemModel>()
                        if (inboxFeedJsonArray != null && inboxFeedJsonArray.isNotEmpty()) {
                            // Every entry adds exactly one item: a map goes through create, a map
                            // that create rejects is recorded and kept as an anonymous item built
                            // from the raw map, and a non-map entry becomes a bare anonymous item.
                            // The list size therefore matches the server's result size.
                            inboxFeedJsonArray.forEach { feedItem ->
                                val inboxFeedItemModel = if (feedItem as? HashMap<String, Any?> != null) {
                                    try {
                                        InboxFeedItemModel.create(
                                            hashMap = feedItem,
                                            obvoDorLocally = obvoDorLocally,
                                            obvoDorSharedPrefKeys = obvoDorSharedPrefKeys
                                        )
                                    } catch (e: Exception) {
                                        obvoDorCrashlytics.recordRunTimeExceptionCrash(e)

                                        InboxFeedItemModel.createAnonymousInboxItem(
                                            feedItem
                                        )
                                    }
                                } else {
                                    InboxFeedItemModel.createAnonymousInboxItem()
                                }
                                inboxFeedList.add(inboxFeedItemModel)
                            }
                        }

                        // The "lrk" value read from this reply is what the caller passes back as
                        // lastRetrievedInboxKey to load the next page.
                        continuation.resume(
                            Result.success(
                                InboxFeedData(
                                    status = resultStatus,
                                    feedList = inboxFeedList,
                                    lastRetrievedKey = lastRetrievedInboxKey,
                                    isFeedEnded = isInboxFeedEnded,
                                    unseenInboxesCount = unreadInboxCount
                                )
                            )
                        )
                    }

                    // A server-reported error still resumes with success; callers must check
                    // status and message, with "Server Error" used when no "msg" is sent.
                    ResultStatus.ERROR -> {
                        val errorMsg = it?.get("msg")?.toString() ?: "Server Error"
                        continuation.resume(
                            Result.success(
                                InboxFeedData(
                                    status = resultStatus,
                                    message = errorMsg
                                )
                            )
                        )
                    }

                    else -> {
                        // Covers every other status value, including the one produced from a
                        // missing "sts".
                        val errorMsg = it?.get("msg")?.toString() ?: "Unknown status Error"
                        continuation.resume(
                            Result.success(
                                InboxFeedData(
                                    status = resultStatus,
                                    message = errorMsg
                                )
                            )
                        )
                    }
                }

            }, Response.ErrorListener {
                // Only Volley transport or HTTP errors reach this listener, and they surface to
                // the caller as a failed Result.
                continuation.resume(Result.failure(it))
            }, connectionRepository.getAuthIdToken()
        )

        // Only one inbox-feed call is in flight at a time: any earlier request with this tag is
        // cancelled before the new one is queued, so a newer page load replaces an older one; the
        // earlier caller, whose listeners will not run, is cancelled.
        pendingAllInboxFeed.getAndSet(continuation)?.cancel()
        connectionRepository.cancelAllRequestsWithTag(INBOX_FEED_TAG)
        // The new request must be queued after the tag cancel; in the other order it would be
        // cancelled along with the old one.
        connectionRepository.addThisRequestToRequestQueue(
            stringRequest = inboxFeedRequest,
            tag = INBOX_FEED_TAG
        )
    }

    /**
     * Works like getAllInboxFeed but pages with a cursor map sent as "lo" instead of a key string,
     * returns no unread count, and drops entries that fail to parse instead of keeping anonymous
     * placeholders.
     */
    override suspend fun getInboxFeed(
        currentAppUserKey: String,
        lastRetrievedObject: Map<String, Any?>?,
        inboxFeedFilter: InboxFeedFilter,
        batchSize: Int
    ): Result<InboxFeedData2> = suspendCancellableCoroutine { continuation ->
        val inboxFeedURL = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/getInboxFeed"
        // Example: user "u1", no cursor, batch 20 gives {"cauk":"u1","bs":20}; once a page has
        // returned a cursor, it is sent back under "lo".
        val params = mapOf("cauk" to currentAppUserKey).let { param ->
            if (lastRetrievedObject != null)
                param.plus(Pair("lo", lastRetrievedObject))
            else
                param
        }.plus(Pair("bs", batchSize))

        val jsonObj = JSONObject(params)
        val inboxFeedRequest = ObvoDorJsonObjectRequest(
            Request.Method.POST, inboxFeedURL, jsonObj, Response.Listener {
                // Same status parsing as getAllInboxFeed, so a missing "sts" also falls through to
                // the else branch.
                val resultStatus = ResultStatus.valueOfString(it?.get("sts").toString())

                when (resultStatus) {
                    ResultStatus.SUCCESS -> {

                        val inboxFeedJsonArray = it?.get("result") as ArrayList<*>?
                        val isInboxFeedEnded = it?.get("isFeedEnded")?.toString()?.toBoolean() ?: false
                        // The safe cast turns a missing cursor or one that is not a map into null,
                        // which the caller then sends as "no cursor".
                        val lastRetrievedObject = it?.get("lo") as? Map<String,Any>?

                        val inboxFeedList = ArrayList<InboxFeedItemModel>()
                        if (inboxFeedJsonArray != null && inboxFeedJsonArray.isNotEmpty()) {
                            // The map cast sits inside the try, so an entry that is not a map, or
                            // that create rejects, is recorded and skipped; feedList can be
                            // shorter than the server's result.
                            inboxFeedJsonArray.forEach { feedItem ->
                                var inboxFeedItemModel: InboxFeedItemModel?
                                try {
                                    inboxFeedItemModel = InboxFeedItemModel.create(
                                        hashMap = feedItem as HashMap<String, Any?>,
                                        obvoDorLocally = obvoDorLocally,
                                        obvoDorSharedPrefKeys = obvoDorSharedPrefKeys
                                    )
                                    inboxFeedList.add(inboxFeedItemModel)
                                } catch (e: Exception) {
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                                }
                            }
                        }

                        continuation.resume(
                            Result.success(
                                InboxFeedData2(
                                    status = resultStatus,
                                    feedList = inboxFeedList,
                                    lastRetrievedObject = lastRetrievedObject,
                                    isFeedEnded = isInboxFeedEnded,
                                )
                            )
                        )
                    }

                    // As in getAllInboxFeed, server-reported errors come back as success with a
                    // message, defaulting to "Server Error".
                    ResultStatus.ERROR -> {
                        val errorMsg = it?.get("msg")?.toString() ?: "Server Error"
                        continuation.resume(
                            Result.success(
                                InboxFeedData2(
                                    status = resultStatus,
                                    message = errorMsg
                                )
                            )
                        )
                    }

                    else -> {
                        // Any other status resumes with a message, defaulting to "Unknown status
                        // Error".
                        val errorMsg = it?.get("msg")?.toString() ?: "Unknown status Error"
                        continuation.resume(
                            Result.success(
                                InboxFeedData2(
                                    status = resultStatus,
                                    message = errorMsg
                                )
                            )
                        )
                    }
                }

            }, Response.ErrorListener {
                // Transport or HTTP errors from Volley resume the caller with a failed Result.
                continuation.resume(Result.failure(it))
            }, connectionRepository.getAuthIdToken()
        )

        // Cancels any pending getInboxFeed request first, so only the latest call's response
        // resumes the continuation that gets used; the earlier caller is cancelled.
        pendingInboxFeed.getAndSet(continuation)?.cancel()
        connectionRepository.cancelAllRequestsWithTag(GET_INBOX_FEED_TAG)
        // Queued after the cancel for the same reason as in getAllInboxFeed: the reverse order
        // would cancel this request too.
        connectionRepository.addThisRequestToRequestQueue(
            stringRequest = inboxFeedRequest,
            tag = GET_INBOX_FEED_TAG
        )
    }
}
