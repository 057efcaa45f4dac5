/*
 * Fetches the Clarity inbox menu options with a GET request that carries the user key in the query
 * string, suspending until the shared Volley queue answers. The reply becomes a map via
 * JSONUtils.jsonToMap, and its "sts" field chooses the outcome. SUCCESS without a "result" list
 * and ERROR both resume with a successful Result wrapping ObvoDorInboxResource.Error.
 * SERVER_ERROR, any other status and every transport error resume with Result.failure and a fixed
 * message.
 */
package com.obvodor.inbox.data.api

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.TimeoutError
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.inbox.data.models.ClarityInboxOptionsModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

internal class ClarityInboxMenuOptionsApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : ClarityInboxMenuOptionsApi {

    companion object {
        private const val TAG = "ClarityInboxMenuOptApi"
    }

    override suspend fun getClarityMenuOptions(
        currentAppUserKey: String
    ): Result<ObvoDorInboxResource<ClarityInboxOptionsModel>> {

        return suspendCancellableCoroutine { continuation ->
            val requestURL = ObvoDorURLs.INBOX_SERVICE_BASE_URL +
                    "/changeClarityMenuOption?uk=" + currentAppUserKey
            // The body is an empty JSON object; the key travels only in the query parameter.
            val jsonBody = JSONObject()
            val jsonObjectRequest = JsonObjectRequest(
                Request.Method.GET, requestURL, jsonBody, { response->
                    "response: $response".logThis(TAG)
                    val map : HashMap<String, Any> = if (null !=  response) {
                        JSONUtils.jsonToMap(response)
                    } else {
                        // A null response becomes an empty map, so "sts" is looked up as null and
                        // passed on as the text "null".
                        HashMap<String, Any>()
                    }
                    "".logThis(TAG)
                    map.toString().logThis(TAG)

                    when(val serverResultStatus = ResultStatus.valueOfString(map["sts"].toString())) {
                        ResultStatus.SUCCESS -> {
                            // A missing "result" casts to null and takes the Error branch below. A
                            // present value that is not an ArrayList throws ClassCastException
                            // here.
                            val result = map["result"] as ArrayList<*>?
                            if (result != null) {
                                continuation.resume(Result.success(ObvoDorInboxResource.Success(
                                    ClarityInboxOptionsModel.createFromMapList(result)
                                )))
                            } else {
                                continuation.resume(Result.success(ObvoDorInboxResource.Error(message = "Unknown data error")))
                            }
                        }

                         ResultStatus.ERROR -> {
                            continuation.resume(Result.success(ObvoDorInboxResource.Error(map["msg"]?.toString() ?: "ERROR: Something went wrong")))
                        }

                        // The server's message is only logged; callers get a fixed text instead.
                        ResultStatus.SERVER_ERROR -> {
                            map["msg"]?.toString()?.logThis(TAG)
                            continuation.resume(Result.failure(Throwable("Server Error: Try after sometime")))
                        }

                        else -> {
                            map["msg"]?.toString()?.logThis(TAG)
                            continuation.resume(Result.failure(Throwable("Unknown server Error")))
                        }
                    }
                }, { error->

                    "$error".logThis(TAG)
                    // Volley errors become Result.failure with a short text chosen by type;
                    // subclasses of NetworkError land in the first branch.
                    when(error) {

                        is NetworkError -> {
                            continuation.resume(Result.failure(Throwable("Network Error")))
                        }

                        is TimeoutError -> {
                            continuation.resume(Result.failure(Throwable("Request Timeout")))
                        }

                        else -> {
                            continuation.resume(Result.failure(Throwable("Something went wrong")))
                        }
                    }
            })
            connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
        }


    }
}
