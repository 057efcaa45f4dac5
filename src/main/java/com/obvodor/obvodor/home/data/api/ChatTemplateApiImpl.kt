/*
 * Turns four Volley JSON requests to the healing service into suspend functions that return Result
 * values. Each method builds a URL, and a JSON body for POST calls, wraps it in an
 * ObvoDorJsonObjectRequest carrying the auth token from ConnectionRepository, enqueues it there
 * under its own tag, and suspends until a listener resumes the continuation. A reply whose "sts"
 * is "SUCCESS" becomes a success; any other status becomes a failure carrying the server's "msg".
 * Transport errors become one of two fixed messages.
 */
package com.obvodor.obvodor.home.data.api

import android.util.Log
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * ConnectionRepository is the only collaborator, supplying both the auth id token and the request
 * queue, so it must be able to send requests before any method here is called.
 */
class ChatTemplateApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
) : ChatTemplateApi {
    /**
     * Sends a GET with the user key in the query string and yields the key-to-text map found under
     * "result".
     */
    override suspend fun getCurrentUserChatTemplates(currentAppUserKey: String): Result<HashMap<String, String>> {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val url = "${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/getPredefineMessage?uk=$currentAppUserKey"
            val obvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
                url,
                Response.Listener { response ->
                    Log.e(TAG, response.toString())
                    // Taking toString before comparing means the status only has to print as
                    // SUCCESS, whatever JSON type the server sends.
                    val sts = response["sts"].toString()
                    if (sts == "SUCCESS") {
                        // A null "result" is treated as a failure even when the status is SUCCESS,
                        // so callers never receive a success without templates.
                        val chatTemplatesResultHashMap = response["result"] as HashMap<String, String>?
                        if (chatTemplatesResultHashMap != null) {
                            cancellableContinuation.resume(Result.success(chatTemplatesResultHashMap))
                        } else {
                            cancellableContinuation.resume(Result.failure(Error("Chat templates are not added")))
                        }
                    } else {
                        // When the "msg" lookup yields null, a generic text is used so the failure
                        // always has a message.
                        val msg = response["msg"]?.toString() ?: "Unknown Server Error"
                        cancellableContinuation.resume(Result.failure(Error(msg)))
                    }
                },
                Response.ErrorListener {
                    Log.e(TAG, it.toString())
                    // Only NetworkError and its subtypes get the network message; any other
                    // VolleyError, such as a server or parse error, gets the generic one.
                    val errMessage = if (it is NetworkError) {
                        "Network Error: Try after sometime"
                    } else {
                        "Something went wrong: Please try after sometime"
                    }
                    cancellableContinuation.resume(Result.failure(Error(errMessage)))
                },
                connectionRepository.getAuthIdToken()
            )
            // Enqueuing is the last step inside the suspend block, so a listener can fire only
            // once the continuation exists. Each listener resumes exactly once per reply.
            connectionRepository.addThisRequestToRequestQueue(obvoDorJsonObjectRequest, GET_ALL_CHAT_TEMPLATES_REQUEST_TAG)
        }
    }

    /**
     * Posts only the type, "t", to the same endpoint that validateSentenceForThisType uses, and
     * yields the list found under "result".
     */
    override suspend fun getRulesForThisChatTemplateType(type: String): Result<List<String>> {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val url = "${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/checkValidityForPredefineMessage"
            val obvoDorJsonRequest = JSONObject(
                mapOf(
                    "t" to type
                )
            )
            val obvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                url,
                obvoDorJsonRequest,
                Response.Listener { response ->
                    Log.e(TAG, response.toString())
                    val sts = response["sts"].toString()
                    if (sts == "SUCCESS") {
                        // Unlike the template map, a missing rule list is not an error; it becomes
                        // an empty list, so a SUCCESS status always gives a success.
                        val rulesList = response["result"] as List<String>?
                        cancellableContinuation.resume(Result.success(rulesList ?: emptyList()))
                    } else {
                        val msg = response["msg"]?.toString() ?: "Unknown server error"
                        cancellableContinuation.resume(Result.failure(Error(msg)))
                    }
                },
                Response.ErrorListener {
                    Log.e(TAG, it.toString())
                    val errMessage = if (it is NetworkError) {
                        "Network Error: Try after sometime"
                    } else {
                        "Something went wrong: Please try after sometime"
                    }
                    cancellableContinuation.resume(Result.failure(Error(errMessage)))
                },
                connectionRepository.getAuthIdToken()
            )
            // Uses the rules tag, so this request can be told apart in the queue from a sentence
            // validation sent to the same URL.
            connectionRepository.addThisRequestToRequestQueue(obvoDorJsonObjectRequest, GET_RULES_FOR_CHAT_TEMPLATE_REQUEST_TAG)
        }
    }

    override suspend fun submitAllMyChatTemplates(
        currentAppUserKey: String,
        welcomeMessage: String
    ): Result<Any> {
        // suspendCoroutine is not cancellable, so a cancelled caller stays suspended until Volley
        // calls one of the listeners.
        return suspendCoroutine { continuation ->
            val url = "${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/savePredefineMessageForThisUser"
            // The body holds the user key as "uk" and the welcome message as "wm"; no other
            // templates are sent.
            val obvoDorJsonRequest = JSONObject(
                mapOf(
                    "uk" to currentAppUserKey,
                    "wm" to welcomeMessage,
                )
            )
            val obvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                url,
                obvoDorJsonRequest,
                Response.Listener { response ->
                    Log.e(TAG, response.toString())
                    val sts = response["sts"].toString()
                    if (sts == "SUCCESS") {
                        // The success value is the fixed text "Success"; callers learn only the
                        // outcome, not any data from the reply.
                        continuation.resume(Result.success("Success"))
                    } else {
                        val msg = response["msg"]?.toString() ?: "Unknown Server Error"
                        continuation.resume(Result.failure(Error(msg)))
                    }
                },
                Response.ErrorListener {
                    Log.e(TAG, it.toString())
                    val errMessage = if (it is NetworkError) {
                        "Network Error: Try after sometime"
                    } else {
                        "Something went wrong: Please try after sometime"
                    }
                    continuation.resume(Result.failure(Error(errMessage)))
                },
                connectionRepository.getAuthIdToken()
            )
            // Tagged separately from the reads, so a save can be told apart in the queue from the
            // template and rule requests.
            connectionRepository.addThisRequestToRequestQueue(obvoDorJsonObjectRequest, SUBMIT_ALL_CHAT_TEMPLATES_REQUEST_TAG)
        }
    }

    override suspend fun validateSentenceForThisType(sentence: String, type: String): Result<String> {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val url = "${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/checkValidityForPredefineMessage"
            // Sends the sentence as "sntc" and the type as "t", plus a constant "av" that is the
            // same on every call.
            val obvoDorJsonRequest = JSONObject(
                mapOf(
                    "sntc" to sentence,
                    "t" to type,
                    "av" to 258
                )
            )
            val obvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
                Request.Method.POST,
                url,
                obvoDorJsonRequest,
                Response.Listener { response ->
                    Log.e(TAG, response.toString())
                    val sts = response["sts"].toString()
                    if (sts == "SUCCESS") {
                        // A SUCCESS status means the sentence passed the server's check; any other
                        // status carries the server's reason in the failure message.
                        cancellableContinuation.resume(Result.success("Success"))
                    } else {
                        val msg = response["msg"]?.toString() ?: "Unknown Server Error"
                        cancellableContinuation.resume(Result.failure(Error(msg)))
                    }
                },
                Response.ErrorListener {
                    Log.e(TAG, it.toString())
                    val errMessage = if (it is NetworkError) {
                        "Network Error: Try after sometime"
                    } else {
                        "Something went wrong: Please try after sometime"
                    }
                    cancellableContinuation.resume(Result.failure(Error(errMessage)))
                },
                connectionRepository.getAuthIdToken()
            )
            connectionRepository.addThisRequestToRequestQueue(obvoDorJsonObjectRequest, VALIDATE_TEMPLATE_SENTENCE_REQUEST_TAG)
        }
    }

    /**
     * TAG labels every log line from this class. The request tags give each operation its own name
     * in the ConnectionRepository queue; the two calls to checkValidityForPredefineMessage use
     * different tags.
     */
    companion object {
        private const val TAG = "ChatTemplateApi"
        private const val GET_ALL_CHAT_TEMPLATES_REQUEST_TAG =
            "getAlChatTemplates"
        private const val GET_RULES_FOR_CHAT_TEMPLATE_REQUEST_TAG =
            "getRulesForChatTemplates"
        private const val SUBMIT_ALL_CHAT_TEMPLATES_REQUEST_TAG =
            "submitAllChatTemplates"
        private const val VALIDATE_TEMPLATE_SENTENCE_REQUEST_TAG =
            "validateTemplateSentence"
    }
}
