/*
 * Checks with the queue service whether the current app user may join the selected listener's
 * queue, and turns the answer into a Result. suspendCancellableCoroutine links Volley's callback
 * style to a suspend function: the coroutine waits until one of the two listeners resumes it. A
 * network failure becomes Result.failure. A server reply becomes Result.success, holding either a
 * Success with a WaitListDataModel or an Error with a message, chosen by the "sts" field and, for
 * NOT_ALLOWED, by the "t" field.
 */
package com.obvodor.obvodor.inqueuesession.data.apis

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.WaitListDataModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class GetAvailableWaitListOfThisListenerApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : GetAvailableWaitListOfThisListenerApi{

    companion object {
        private const val TAG = "GetAvailableWaitListApi"
    }

    override suspend fun getAvailableWaitListOfThisListener(
        selectedListenerKey: String,
        currentAppUserKey: String
    ): Result<ObvoDorContentResource<WaitListDataModel>> {
        return suspendCancellableCoroutine { continuation ->
            val queueServiceBaseUrl = ObvoDorURLs.QUEUE_SERVICE_BASE_URL
            val jsonObject = JSONObject()

            // The current app user key goes in the cauk parameter and the selected listener key
            // goes in the hk parameter.
            val url =
                "$queueServiceBaseUrl/checkIsUserAllowedToBeInQueue?cauk=$currentAppUserKey&hk=$selectedListenerKey"

            val onResponseListener = Response.Listener { response: JSONObject? ->
                response.toString()

                // A null response is handled as an empty map, so every lookup below returns null.
                val responseMap = response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
                responseMap.toString()

                // A missing "sts" field becomes the string "null", and valueOfString decides which
                // branch that selects.
                val status = ResultStatus.valueOfString(responseMap["sts"].toString())
                when(status){
                    ResultStatus.SUCCESS -> {
                        continuation.resume(Result.success(
                            ObvoDorContentResource.Success(
                            WaitListDataModel.create(status))),
                        )
                    }
                    // A refusal with a known reason type still comes back as Success, so the
                    // caller must look at the model's status and type to learn why.
                    ResultStatus.NOT_ALLOWED -> {
                        val msg = responseMap["msg"]?.toString() ?: "Not allowed at this moment"
                        val responseType = responseMap["t"].toString()
                        when(responseType){
                            "LB", "UB" , "BCM"  -> {
                                // LB, UB and BCM replies carry an object payload, and AIQ replies
                                // carry an array. If "data" is absent, an empty container is used
                                // instead.
                                val data = responseMap["data"] as HashMap<String, Any>? ?: HashMap()
                                continuation.resume(
                                    Result.success(ObvoDorContentResource.Success(
                                        WaitListDataModel.create(status, data, responseType))))
                            }
                            "AIQ" ->{
                                val data = responseMap["data"] as ArrayList<Any>? ?: ArrayList()
                                continuation.resume(
                                    Result.success(ObvoDorContentResource.Success(
                                        WaitListDataModel.create(status, data, responseType))))
                            }
                            else -> {
                                status.toString()
                                // An unknown reason type becomes an Error with the server's
                                // message, or with the default message set above.
                                continuation.resume(
                                    Result.success(ObvoDorContentResource.Error(msg)))
                            }
                        }
                    }
                    ResultStatus.ERROR -> {
                        val msg = responseMap["msg"]?.toString() ?: "ERROR: Something went wrong"
                        continuation.resume(
                            Result.success(ObvoDorContentResource.Error(msg)))
                    }
                    else -> {
                        responseMap.toString()
                        // Any other status, including one that could not be parsed, becomes an
                        // Error.
                        val msg = responseMap["msg"]?.toString() ?: "Unknown server Error"
                        continuation.resume(
                            Result.success(ObvoDorContentResource.Error(msg)))
                    }
                }
            }

            val onErrorListener = Response.ErrorListener {  exception ->
                exception.toString()
                // Only Volley failures reach this listener, which keeps the interface's rule that
                // Result.failure means a transport error.
                continuation.resume(Result.failure(exception))
            }

            val jsonForAddToQueueRequest: JsonObjectRequest = JsonObjectRequest(
                Request.Method.GET,
                url,
                jsonObject,
                onResponseListener,
                onErrorListener
            )

            // Nothing is sent until the request is queued here, and the coroutine stays suspended
            // until a listener resumes it.
            connectionRepository.addThisRequestToRequestQueue(jsonForAddToQueueRequest)

        }
    }
}
