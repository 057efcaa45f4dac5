/*
 * Fetches an inbox's sticker list over the network. It builds a query URL, queues an authenticated
 * JSON request through ConnectionRepository, and suspends until one of the request's listeners
 * resumes the coroutine.
 */
package com.obvodor.inbox.data.api

import android.net.Uri
import com.android.volley.Response
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class InboxStickersApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : InboxStickersApi {

    /**
     * For keys u1 and i9, the URL is the base URL plus /getInboxSticker?userKey=u1&inboxKey=i9.
     */
    override suspend fun getStickers(
        currentAppUserKey: String,
        inboxKey: String
    ): Result<List<Map<String, Any?>>> = suspendCoroutine { continuation ->

        val url = Uri.parse(ObvoDorURLs.INBOX_SERVICE_BASE_URL)
            .buildUpon()
            .appendPath("getInboxSticker")
            .appendQueryParameter("userKey", currentAppUserKey)
            .appendQueryParameter("inboxKey", inboxKey)
            .build().toString()

        // Only an sts value equal to SUCCESS counts as success; any other value, or a missing one,
        // takes the failure branch.
        val request = ObvoDorJsonObjectRequest(
            url,
            Response.Listener { stickerResult ->
                if (stickerResult["sts"] == "SUCCESS") {

                    // A missing or non-list data field yields an empty success list, not an error,
                    // and the cast does not check element types.
                    @Suppress("UNCHECKED_CAST")
                    val stickerDataList = stickerResult["data"] as? List<Map<String, Any?>> ?: emptyList()

                    continuation.resume(
                        Result.success(stickerDataList)
                    )

                } else {

                    // Server-side failures resume with an exception, so getStickers throws rather
                    // than returning a failed Result; the message comes from msg or a fixed text.
                    continuation.resumeWithException(
                        Exception(
                            stickerResult["msg"]?.toString()
                                ?: "Unknown Server Error"
                        )
                    )
                }
            },
            Response.ErrorListener { volleyError ->

                continuation.resumeWithException(
                    volleyError
                )
            },
            connectionRepository.getAuthIdToken()
        )

        // The coroutine stays suspended until the queued request calls one of the listeners.
        connectionRepository.addThisRequestToRequestQueue(request)
    }

    companion object {
        private const val TAG = "InboxStickersApi"
    }
}
