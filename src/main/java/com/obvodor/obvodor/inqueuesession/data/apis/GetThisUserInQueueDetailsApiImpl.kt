/*
 * Fetches the queue entries the given user is in from the queue service and turns the JSON reply
 * into a result for coroutine callers. One suspending call builds a Volley GET request, hands it
 * to ConnectionRepository's queue, and waits. The success listener reads the "sts" field of the
 * reply to choose between a list of InQueueOfListenerModel and an error message, while the error
 * listener fails the call. No state is kept between calls.
 */
package com.obvodor.obvodor.inqueuesession.data.apis

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.InQueueOfListenerModel
import com.obvodor.obvodor.inqueuesession.data.models.IntentToChangeStateModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class GetThisUserInQueueDetailsApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
): GetThisUserInQueueDetailsApi {

    companion object {
        private const val TAG = "GetThisUserInQueueDtAPI"
    }

    /**
     * Suspends until Volley calls back. Transport failures are rethrown as exceptions.
     * Server-reported failures arrive as Result.success wrapping ObvoDorContentResource.Error.
     */
    override suspend fun getThisUserInQueueDetails(currentAppUserKey: String): Result<ObvoDorContentResource<ArrayList<InQueueOfListenerModel>>> {
        // The coroutine is resumed from whichever Volley listener fires; nothing in this block
        // resumes it before the request is queued at its end.
        return suspendCancellableCoroutine { continuation ->
            val baseUrl = ObvoDorURLs.QUEUE_SERVICE_BASE_URL
            val requestBody = JSONObject()

            // The user key travels in the query string as cauk, so the body built above carries no
            // fields.
            val endPoint = "/getThisUserInQueueDetails?cauk=${currentAppUserKey}"

            val response = JsonObjectRequest(Request.Method.GET,
                baseUrl + endPoint,
                requestBody,
                { response ->
                    val responseMap = response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
                    // A missing "sts" turns into the string "null" before the lookup, and any
                    // status other than the three named ones falls to the last branch.
                    when(ResultStatus.valueOfString(responseMap["sts"].toString())) {
                        ResultStatus.SUCCESS -> {
                            // A reply with no "result" gives an empty list, so the call then
                            // yields Success with an empty ArrayList rather than an error.
                            val resultList: ArrayList<Any> = responseMap["result"] as ArrayList<Any>? ?: arrayListOf()
                            val inQueueListReturned = ArrayList<InQueueOfListenerModel>()
                            // createList is only called when the server sent at least one entry.
                            if(resultList.isNotEmpty()) {
                                val inQueueItem = InQueueOfListenerModel.createList(resultList as ArrayList<HashMap<String, Any?>>)
                                inQueueListReturned.addAll(inQueueItem)
                            }
                            continuation.resume(Result.success(ObvoDorContentResource.Success(inQueueListReturned)))
                        }
                        ResultStatus.ERROR -> {
                            val errorMessage = responseMap["msg"]?.toString() ?: "ERROR: Something went wrong"
                            // "itcs": the state the server wants the client to move to
                            val intentToChangeState = responseMap["itcs"]?.toString()?.toInt()
                            val errorReturned = ArrayList<InQueueOfListenerModel>()
                            intentToChangeState?.let {
                                val errorModel = IntentToChangeStateModel(
                                    changeToState = it,
                                    message = errorMessage,
                                    resStatus = ResultStatus.ERROR
                                )
                                errorReturned.add(InQueueOfListenerModel.createWithErrorModel(errorModel))
                            }

                            continuation.resume(Result.success(ObvoDorContentResource.Error(errorMessage)))
                        }

                        ResultStatus.SERVER_ERROR -> {
                            val errorMessage = responseMap["msg"]?.toString()
                            continuation.resume(Result.success(ObvoDorContentResource.Error("Server Error: Try after sometime")))
                        }

                        else -> {
                            val errorMessage = responseMap["msg"]?.toString() ?: "Unknown server Error"
                            // Uses the server's msg when present, otherwise a fixed fallback text.
                            continuation.resume(Result.success(ObvoDorContentResource.Error(errorMessage)))
                        }
                    }
                },
                { error ->
                    continuation.resumeWithException(error)
                })
            // Queuing is what sends the request; until a listener fires, the caller stays
            // suspended.
            connectionRepository.addThisRequestToRequestQueue(response)
        }
    }
}
