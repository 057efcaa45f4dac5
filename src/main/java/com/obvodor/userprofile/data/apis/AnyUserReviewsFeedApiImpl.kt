/*
 * Fetches one page of a user's review feed over Volley and turns it into a suspend call that
 * returns a Result. It builds the query URL, parses the response map into AnyUserReviewFeedData,
 * and resumes the coroutine from the Volley listeners. Only the newest call stays pending. An
 * older waiting continuation is cancelled, and earlier queued requests with the same tag are
 * dropped.
 */
package com.obvodor.userprofile.data.apis

import com.android.volley.Response
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.healing.healing.data.models.FeedbackModel
import com.obvodor.userprofile.data.models.AnyUserReviewFeedData
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AnyUserReviewsFeedApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
): AnyUserReviewsFeedApi {

    companion object{
        private const val TAG = "AnyUserReviewsFeedApiIm"
        private const val ANY_USER_REVIEWS_FEED_REQUEST_TAG = "anyUserReview"
    }

    /**
     * Holds the continuation of the latest getReviews call so the next call can cancel it.
     */
    private val pendingFeedCont = AtomicReference<CancellableContinuation<Result<AnyUserReviewFeedData>>?>(null)

    override suspend fun getReviews(currentAppUserKey: String, otherUserKey: String?, otherUserHandle: String?, lastRetrievedKey: String?): Result<AnyUserReviewFeedData> = suspendCancellableCoroutine { cont->
        var url = ObvoDorURLs.HEALING_SERVICE_BASE_URL+"/getUserWiseFeedbackFeed?cauk="+currentAppUserKey
        // The key takes priority; the handle is sent only when otherUserKey is null. Example:
        // cauk=a, uk=b, lrk=c gives "...?cauk=a&uk=b&lrk=c".
        url = if(otherUserKey!=null){
            "$url&uk=$otherUserKey"
        }else{
            "$url&whndl=$otherUserHandle"
        }
        url = if(lastRetrievedKey!=null){
            "$url&lrk=$lastRetrievedKey"
        }else{
            url
        }



        // A server status other than success still resumes with Result.success, carrying the
        // status and message; only Volley errors become Result.failure.
        val myResponseListener = Response.Listener<HashMap<String, Any?>> { hashMap ->
            val sts = hashMap["sts"].toString().run{
                ResultStatus.valueOfString(this)
            }
            val anyUserReviewFeedData = when(sts){
                ResultStatus.SUCCESS ->{
                    // A missing flag counts as ended, so paging stops rather than repeating.
                    val isFeedEnded = hashMap["isFeedEnded"]?.toString()?.toBoolean() ?: true
                    val lrk = hashMap["lrk"]?.toString()

                    AnyUserReviewFeedData(
                        status = sts,
                        isFeedEnded = isFeedEnded,
                        lastRetrievedKey = lrk,
                        feedList =  ((hashMap["result"] as? ArrayList<*>) ?: emptyList<Any>())
                            .mapNotNull {
                                // A malformed item is recorded and skipped, so one bad entry does
                                // not fail the whole page.
                                try {
                                    return@mapNotNull FeedbackModel.createFeedbackFromHashMap(
                                        it as HashMap<String, Any?>,
                                        otherUserKey,
                                        currentAppUserKey == otherUserKey
                                    )
                                }catch (e: Exception){
                                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                                }

                                return@mapNotNull null
                            }
                    )
                }
                else ->{
                    // Error data carries no feed list or last key, only the status and a message
                    // that defaults when "msg" is absent.
                    AnyUserReviewFeedData(
                        status = sts,
                        message = hashMap["msg"]?.toString() ?: "Error: Unknown",
                    )
                }
            }

            cont.resume(Result.success(anyUserReviewFeedData))
        }


        val myErrorListener = Response.ErrorListener { error ->
            cont.resume(Result.failure(error))
        }

        val jsonObjectRequest = ObvoDorJsonObjectRequest(
            url = url,
            successListener = myResponseListener,
            errorListener = myErrorListener,
            connectionRepository.getAuthIdToken()
        )

        // Swaps this continuation in before queueing and cancels the previous one, so an earlier
        // caller gets a cancellation instead of waiting forever.
        pendingFeedCont.getAndSet(cont)?.cancel()
        connectionRepository.apply {
            // Removes earlier requests with this tag first, so only the new request can still
            // resume a continuation.
            cancelAllRequestsWithTag(ANY_USER_REVIEWS_FEED_REQUEST_TAG)
            addThisRequestToRequestQueue(jsonObjectRequest, ANY_USER_REVIEWS_FEED_REQUEST_TAG)
        }
    }
}
