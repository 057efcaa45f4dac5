/*
 * Wraps four healing-service POST endpoints (creating a message, marking it delivered, marking it
 * read, and reacting to it) as suspend functions that each return a Result. Each function builds a
 * JSON payload from the user key, the session ID, the message key and one call-specific field,
 * then queues a Volley request through the connection repository under its own tag. It suspends
 * until Volley calls the success or error listener. A response counts as success only when its
 * "sts" field equals "SUCCESS". Subclasses receive server error messages through
 * getMessageClientError and failed sends through retryThisMessageWithError.
 */
package com.obvodor.healing.chat.data.clients

import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageModel
import com.obvodor.healing.chat.data.models.chatmessage.SentTextChatMessageModel
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Abstract so that the owner of a chat session supplies the two callbacks below. Every request
 * this class sends carries the same user key and session ID, fixed at construction.
 */
abstract class ChatMessageClient(
    private val currentAppUserKey: String,
    protected val chatSessionID: String,
    private val connectionRepository: ConnectionRepository,
    protected val obvoDorAnalytics: ObvoDorAnalytics
) {
    private val baseUrl = ObvoDorURLs.HEALING_SERVICE_BASE_URL

    companion object {
        /**
         * Each tag is used by exactly one request method below and is passed with the request to
         * the connection repository's queue.
         */
        private const val TAG_CREATE: String = "CREATE"
        private const val TAG_DELIVER: String = "DELIVER"
        private const val TAG_REACT: String = "REACT"
        private const val TAG_READ: String = "READ"
        private const val TAG: String = "ChatMessageClient"
    }

    private fun addThisRequestToQueue(requestString: JsonObjectRequest, tag: String) {
        connectionRepository.addThisRequestToRequestQueue(requestString, tag)
    }

    /**
     * Called with the server's "msg" text, or a fallback, when a response arrives without "sts"
     * equal to "SUCCESS". It is not called for Volley transport errors.
     */
    abstract fun getMessageClientError(error: String)

    /**
     * Called only by sendThisMessage, on both server rejection and transport failure, with a new
     * model marked ERROR whose error text is "Retrying...".
     */
    abstract fun retryThisMessageWithError(messageModelWithError: ChatMessageModel)


    /**
     * The coroutine stays suspended until one of the two listeners runs. Each listener resumes the
     * continuation once, so the caller receives exactly one Result per request.
     */
    suspend fun addThisReactionOnThisMessage(
        messageKey: String,
        reaction: ReactionOnMessage,
    ): Result<Any> = suspendCoroutine { continuation ->
        val requestUrl = "$baseUrl/reactOnMessage"

        val requestPayload: MutableMap<String, Any?> = mutableMapOf()
        requestPayload["userKey"] = currentAppUserKey
        requestPayload["healingSessionID"] = chatSessionID
        requestPayload["uid"] = messageKey
        // Sends the enum constant's name, for example "ERROR" for ReactionOnMessage.ERROR.
        requestPayload["react"] = reaction.name

        val requestJsonPayload = JSONObject(requestPayload)
        val request = JsonObjectRequest(
            Request.Method.POST,
            requestUrl,
            requestJsonPayload,
            Response.Listener { response ->
                val responseMap = response?.let { JSONUtils.jsonToMap(it) }
                Objects.toString(responseMap)
                // If the response is null or has no "sts" key, null.toString() yields the string
                // "null". That string fails the comparison below, so the call is treated as a
                // server error.
                val statusFromRequest = responseMap?.get("sts").toString()
                if (statusFromRequest == "SUCCESS") {
                    continuation.resume(Result.success("Success"))
                } else {
                    // A missing or null "msg" falls back to the fixed text, so the error callback
                    // always receives a non-null string.
                    val msg: String = responseMap?.get("msg")?.toString() ?: "Unknown Server Error"
                    getMessageClientError(msg)
                    // The error callback runs before the caller resumes, so subclass handling
                    // happens first.
                    continuation.resume(Result.failure(java.lang.Error(msg)))
                }
            },
            Response.ErrorListener { error ->
                try {
                    Objects.toString(error)
                } catch (e: Exception) {
                    e.message
                }
                // The VolleyError becomes the cause of a new Error. Transport failures reach only
                // the caller and are not passed to getMessageClientError.
                continuation.resume(Result.failure(Error(error)))
            })
        addThisRequestToQueue(request, TAG_REACT)
    }


    /**
     * Sends a read receipt for one message. The response handling is identical to the reaction
     * call.
     */
    suspend fun markThisAsReadByOtherUser(messageKey: String): Result<Any> =
        suspendCoroutine { continuation ->
            val requestUrl = "$baseUrl/onMessageRead"

            val requestPayload: MutableMap<String, Any?> = mutableMapOf()
            requestPayload["userKey"] = currentAppUserKey
            requestPayload["healingSessionID"] = chatSessionID
            requestPayload["uid"] = messageKey
            // "r" is the device clock in milliseconds at the moment the request is built, not when
            // the server receives it.
            requestPayload["r"] = System.currentTimeMillis()


            val requestJsonPayload = JSONObject(requestPayload)
            val request = JsonObjectRequest(
                Request.Method.POST,
                requestUrl,
                requestJsonPayload,
                Response.Listener { response ->
                    val responseMap = response?.let { JSONUtils.jsonToMap(it) }
                    Objects.toString(responseMap)
                    val statusFromRequest = responseMap?.get("sts").toString()
                    if (statusFromRequest == "SUCCESS") {
                        continuation.resume(Result.success("Success"))
                    } else {
                        val msg: String =
                            responseMap?.get("msg")?.toString() ?: "Unknown Server Error"
                        getMessageClientError(msg)
                        continuation.resume(Result.failure(java.lang.Error(msg)))
                    }
                },
                Response.ErrorListener { error ->
                    try {
                        Objects.toString(error)
                    } catch (e: Exception) {
                        e.message
                    }
                    // As with reactions, the VolleyError is wrapped as the cause of an Error.
                    continuation.resume(Result.failure(Error(error)))
                })
            addThisRequestToQueue(request, TAG_READ)
        }

    /**
     * Sends a delivery receipt. The payload matches the read receipt except that the timestamp
     * field is "d".
     */
    suspend fun markThisMessageAsDelivered(messageKey: String): Result<Any> =
        suspendCoroutine { continuation ->
            val requestUrl = "$baseUrl/onMessageDelivered"
            val requestPayload: MutableMap<String, Any?> = mutableMapOf()
            requestPayload["userKey"] = currentAppUserKey
            requestPayload["healingSessionID"] = chatSessionID
            requestPayload["uid"] = messageKey
            requestPayload["d"] = System.currentTimeMillis()


            val requestJsonPayload = JSONObject(requestPayload)
            val request = JsonObjectRequest(
                Request.Method.POST,
                requestUrl,
                requestJsonPayload,
                Response.Listener { response ->
                    val responseMap = response?.let { JSONUtils.jsonToMap(it) }
                    Objects.toString(responseMap)
                    val statusFromRequest = responseMap?.get("sts").toString()
                    if (statusFromRequest == "SUCCESS") {
                        continuation.resume(Result.success("Success"))
                    } else {
                        val msg: String =
                            responseMap?.get("msg")?.toString() ?: "Unknown Server Error"
                        getMessageClientError(msg)
                        continuation.resume(Result.failure(java.lang.Error(msg)))
                    }
                },
                Response.ErrorListener { error ->
                    try {
                        Objects.toString(error)
                    } catch (e: Exception) {
                        e.message
                    }
                    // Unlike the read and reaction calls, the VolleyError itself is the failure
                    // value here. Callers that inspect the exception type see the Volley subclass
                    // directly.
                    continuation.resume(Result.failure(error))
                })

            addThisRequestToQueue(request, TAG_DELIVER)
        }

    /**
     * Posts a new text message. On any failure it also hands a retry copy of the message to the
     * subclass.
     */
    suspend fun sendThisMessage(newMessageModel: SentTextChatMessageModel): Result<Any> =
        suspendCoroutine { continuation ->
            val requestUrl = "$baseUrl/onMessageCreated"

            val requestPayload: MutableMap<String, Any?> = mutableMapOf()
            requestPayload["userKey"] = currentAppUserKey
            requestPayload["healingSessionID"] = chatSessionID
            requestPayload["uid"] = newMessageModel.messageKey
            // "tct" carries the message text and "ct" the device time in milliseconds at send.
            requestPayload["tct"] = newMessageModel.textInTextMessage
            requestPayload["ct"] = System.currentTimeMillis()


            val requestJsonPayload = JSONObject(requestPayload)
            val request = JsonObjectRequest(
                Request.Method.POST,
                requestUrl,
                requestJsonPayload,
                Response.Listener { response ->
                    val responseMap = response?.let { JSONUtils.jsonToMap(it) }
                    Objects.toString(responseMap)
                    val statusFromRequest = responseMap?.get("sts").toString()
                    if (statusFromRequest == "SUCCESS") {
                        continuation.resume(Result.success("success"))
                    } else {
                        val msg: String =
                            responseMap?.get("msg")?.toString()
                                ?: "Server Error: Message Sending failed"
                        getMessageClientError(msg)


                        // Builds a fresh model with the same key and text instead of changing the
                        // caller's instance. The subclass can then replace the displayed message
                        // by key without touching the original object.
                        val messageModelWithError =
                            SentTextChatMessageModel(
                                newMessageModel.messageKey,
                                newMessageModel.textInTextMessage
                            )
                        messageModelWithError.reactionOnMessage = ReactionOnMessage.ERROR
                        messageModelWithError.errorInMessage = "Retrying..."

                        // Logs the server-provided message, or its fallback, as the retry reason.
                        // The log runs before the retry callback.
                        obvoDorAnalytics.logChatMessageReTriedShown(chatSessionID, newMessageModel.messageKey, msg)
                        retryThisMessageWithError(messageModelWithError)
                        continuation.resume(Result.failure(java.lang.Error(msg)))
                    }
                },
                Response.ErrorListener { error ->
                    try {
                        // The transport-error path builds the same kind of retry copy as a server
                        // rejection, so the subclass handles both cases alike.
                        val messageModelWithError =
                            SentTextChatMessageModel(
                                newMessageModel.messageKey,
                                newMessageModel.textInTextMessage
                            )

                        messageModelWithError.reactionOnMessage = ReactionOnMessage.ERROR
                        messageModelWithError.errorInMessage = "Retrying..."


                        retryThisMessageWithError(messageModelWithError)

                        // log the kind of failure for analytics
                        if(error is NetworkError){
                            // Volley's NoConnectionError subclasses NetworkError, so a missing
                            // connection is also logged as "Network Error". Any other VolleyError
                            // falls through to "Unknown Error".
                            obvoDorAnalytics.logChatMessageReTriedShown(chatSessionID, newMessageModel.messageKey, "Network Error")
                        }else if(error is TimeoutError){
                            obvoDorAnalytics.logChatMessageReTriedShown(chatSessionID, newMessageModel.messageKey, "Timeout Error")
                        }else{
                            obvoDorAnalytics.logChatMessageReTriedShown(chatSessionID, newMessageModel.messageKey, "Unknown Error")
                        }



                        Objects.toString(error)
                    } catch (e: Exception) {
                        e.message
                    }
                    // The resume sits outside the try block. The caller therefore still receives
                    // the failure even if building the copy, the retry callback or the analytics
                    // call throws.
                    continuation.resume(Result.failure(error))
                })

            // The request joins the queue only after both listeners are attached. Until it
            // completes, the suspended coroutine depends entirely on this queued request.
            addThisRequestToQueue(request, TAG_CREATE)
        }

}
