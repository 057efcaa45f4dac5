/*
 * Sends a POST to the queue service asking that the current app user be taken off one listener's
 * waiting list, and turns Volley's callback reply into a suspending result. The JSON body is built
 * from the keys and the request is handed to ConnectionRepository's queue. One of the two
 * callbacks then resumes the coroutine. A SUCCESS status yields a wrapped
 * IntentToChangeStateModel, other statuses yield an Error resource, and transport failures are
 * thrown to the caller.
 */
package com.obvodor.obvodor.inqueuesession.data.apis

import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.IntentToChangeStateModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoveUserFromGivenHealerQueueApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : RemoveUserFromGivenHealerQueueApi {


    override suspend fun removeUserFromQueue(
        listenerKey: String, listenerName: String, currentAppUserKey: String,
    ): Result<ObvoDorContentResource<IntentToChangeStateModel>> =
        suspendCancellableCoroutine { cont ->
            val queueServiceBaseUrl = ObvoDorURLs.QUEUE_SERVICE_BASE_URL

            val data = JSONObject()
            data.put("cauk", currentAppUserKey)
            data.put("hk", listenerKey)
            data.put("rsn", "SELF")

            val url = "$queueServiceBaseUrl/removeThisUserFromGivenHealerQueue"


            val request = JsonObjectRequest(
                Request.Method.POST, url, data, { jsonResponse ->
                    Log.d(
                        TAG, "Listener Select Response: $jsonResponse"
                    )
                    // A null reply becomes an empty map, so every later lookup yields null and sts
                    // is read as the text "null", since Kotlin's toString on null gives that.
                    val responseObj = jsonResponse?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
                    Log.d(
                        TAG, "convertToHashMapInput: responseObj: $responseObj"
                    )
                    val serverStatus = ResultStatus.valueOfString(responseObj["sts"].toString())

                    when (serverStatus) {
                        ResultStatus.SUCCESS -> {

                            val result = responseObj["result"] as HashMap<String, Any?>
                            // itcs is read through its text, so both a number and a numeric string
                            // parse; a missing itcs leaves the field null.
                            val intentToChangeState: Int? =
                                result["itcs"]?.toString()?.toInt()
                            // The message is composed locally from listenerName, so any msg in a
                            // successful reply is ignored.
                            val message = "Out from waiting list of $listenerName"

                            val networkQueueModel =
                                IntentToChangeStateModel(
                                    intentToChangeState, message, serverStatus
                                )

                            cont.resume(
                                Result.success(
                                    ObvoDorContentResource.Success(networkQueueModel)
                                )
                            )
                        }

                        ResultStatus.ERROR -> {
                            val message =
                                responseObj["msg"]?.toString() ?: "ERROR: Something went wrong"
                            cont.resume(
                                Result.success(ObvoDorContentResource.Error(message))
                            )
                        }

                        else -> {
                            // Reached for any status other than SUCCESS and ERROR; it still
                            // resumes with a success Result wrapping Error, with a generic text
                            // when msg is absent.
                            Log.d(TAG, "convertToHashMapInput:  responseObj: $responseObj")
                            val message = responseObj["msg"]?.toString() ?: "Unknown server Error"
                            cont.resume(
                                Result.success(ObvoDorContentResource.Error(message))
                            )
                        }
                    }

                },

                { error ->
                    Log.d(TAG, "Error Response: $error")
                    // Only transport or HTTP failures take this path; server-reported errors above
                    // resume normally, so callers must handle both a thrown VolleyError and an
                    // Error resource.
                    cont.resumeWithException(error) // resume by throwing the error in the caller
                })

            // Enqueueing starts the request, and the coroutine stays suspended until a callback
            // runs.
            connectionRepository.addThisRequestToRequestQueue(request)

        }

    companion object {
        private const val TAG = "RemoveUserFromGivenHeal"

    }

}
