/*
 * Wraps three inbox-service calls as suspend functions: checking whether a user may reply to a
 * message, sending a message (optionally as a reply), and marking a message as read. Each one
 * builds a URL from the inbox base URL, creates a Volley JSON request, and queues it through the
 * injected ConnectionRepository under a tag for that operation. A cancel hook is registered before
 * the request is queued. The callback turns the JSON response into a map and branches on its "sts"
 * value to resume the coroutine. Failures are thrown as exceptions rather than returned as
 * Result.failure.
 */
package com.obvodor.inbox.data.api

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.utilities.data.JSONUtils.Companion.jsonToMap
import com.obvodor.utilities.data.NotInUse
import com.obvodor.utilities.data.SinceAppVersion
import com.obvodor.weheallib.objects.ObvoDorURLs
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Deprecated(message = "Not in use: Remove it Use Socket to send events", replaceWith = ReplaceWith("InboxMessagesApi", "com.obvodor.inbox.data.api.InboxMessagesApi"))
@NotInUse(reason = "Deprecated",since = SinceAppVersion(versionCode = "160",versionName = "3.0.0"))
class InboxMessageActionApiImpl @Inject constructor(val connectionRepository: ConnectionRepository){

    /**
     * One Volley tag per operation, so requests of the same kind share a tag in the queue.
     */
    companion object{
        private const val TAG="InboxMessageActionApiIm"
        private const val SEND_REQUEST_TAG="send"
        private const val READ_REQUEST_TAG="read"
        private const val REACT_REQUEST_TAG="react"
        private const val CHECK_IF_LISTENER_IS_ALLOWED_TO_REPLY_REQUEST_TAG = "checkIfListenerIsAllowedToReply"
    }


    /**
     * This is the same constant that checkIfListenerIsAllowedToReply reads directly when it builds
     * its query URL.
     */
    private val baseUrl = ObvoDorURLs.INBOX_SERVICE_BASE_URL


    //use this to check if for this reply message to this inbox,the user is allowed to send reply
    suspend fun checkIfListenerIsAllowedToReply(
        currentAppUserKey: String,
        inboxKey: String,
        messageKey: String
    ): kotlin.Result<Boolean> = suspendCancellableCoroutine { cont ->

            val url = ObvoDorURLs.INBOX_SERVICE_BASE_URL +  "/isHealerAllowedToSendReply" + "?cauk=" +
                    currentAppUserKey + "&mk=" + messageKey + "&ibk=" + inboxKey

            // The GET request carries an empty JSON body, because all three keys travel in the
            // query string.
            val jsonParams = JSONObject()


            val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, url, jsonParams, { response ->
                val resultMap = response?.jsonToMap()

                // If the response is null, resultMap is null and null.toString() gives "null", so
                // the code takes the error branch.
                if (resultMap?.get("sts").toString()=="SUCCESS"){
                    val result = resultMap?.get("result")
                    // String.toBoolean() is true only for "true" in any case. For example, "TRUE"
                    // gives true, while "1", "yes" or a missing "result" all give false.
                    val resultBoolean = result?.toString()?.toBoolean() ?: false
                    cont.resume(kotlin.Result.success(resultBoolean))
                }else{
                    // The server's "msg" becomes the exception text. The default text is used only
                    // when "msg" is absent.
                    val errorMessage = resultMap?.get("msg")?.toString() ?: "Server Error: Something went wrong"
                    cont.resumeWithException(Exception(errorMessage))
                }

            }, {

                // The Volley error itself is thrown to the caller of the suspend function.
                cont.resumeWithException(it)
            })


            // The request is cancelled if the calling coroutine is cancelled; other pending checks
            // under the same tag are left to complete.
            cont.invokeOnCancellation { jsonObjectRequest.cancel() }
            connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest, CHECK_IF_LISTENER_IS_ALLOWED_TO_REPLY_REQUEST_TAG)
    }

    suspend fun sendNewMessageUpstream(
        currentAppUserKey: String,
        inboxKey: String,
        newChatMessageText: String,
        oldMessageKey: String? = null
    ): kotlin.Result<SendMessageInInboxResultModel> = suspendCancellableCoroutine { cont ->
        val params = HashMap<String, String>()
        params["m"] = newChatMessageText
        params["ibk"] = inboxKey
        params["cauk"] = currentAppUserKey
        // The "rmk" key is left out entirely for a new message, rather than being sent as null.
        if(oldMessageKey!=null){
            params["rmk"] = oldMessageKey
        }
        // The cast selects JSONObject's Map constructor, so the body becomes a flat object holding
        // these keys.
        val jsonParams = JSONObject(params as Map<*, *>)
        val url = "$baseUrl/sendThisUserMessageToGivenInbox"
        val jsonObjectRequest = object : JsonObjectRequest(Request.Method.POST,
            url, jsonParams, {
                it.toString()

                // A null response becomes an empty map, so the "sts" lookup passes null to
                // valueOfString.
                val resultMap = it?.jsonToMap() ?: hashMapOf()

                val status = ResultStatus.valueOfString(resultMap["sts"]?.toString())

                // Only SUCCESS and NOT_ALLOWED return a result. Every other status is thrown.
                when(status){
                    ResultStatus.SUCCESS -> {
                        cont.resume(kotlin.Result.success(SendMessageInInboxResultModel(status, "Message sent")))
                    }
                    // A refusal counts as a successful call. The result carries the server message
                    // and a copy of the whole response map, so the caller can read any extra
                    // fields.
                    ResultStatus.NOT_ALLOWED -> {
                        val msg = resultMap["msg"]?.toString() ?: "Not Allowed to send message"
                        cont.resume(kotlin.Result.success(SendMessageInInboxResultModel(status, msg, HashMap<String,Any>().apply {
                            putAll(resultMap)
                        })))
                    }
                    ResultStatus.ERROR -> {
                        val msg = resultMap["msg"]?.toString() ?: "Server Error"
                        cont.resumeWithException(Exception(msg))
                    }
                    else -> {
                        val msg = resultMap["msg"]?.toString()
                        cont.resumeWithException(Exception("Unknown Status Error"))
                    }
                }




            },{
                // The Volley error is not passed on. Callers always get this fixed message on a
                // network or HTTP failure.
                cont.resumeWithException(Exception("Message Sending Failed: Try after sometime"))
                try{
                    it.toString()
                }catch (e: Exception) {
                   e.message
                }

            }){
            // These headers replace whatever headers JsonObjectRequest would supply by default, so
            // Content-Type is set explicitly here.
            override fun getHeaders(): MutableMap<String, String> {
                val myHeader: MutableMap<String ,String> = HashMap()
                myHeader["Content-Type"] = "application/json"
                myHeader["avc"] = "186"
                myHeader["pltfrm"] = "ANDROID"
                return myHeader
            }

        }


        // The request is cancelled if the calling coroutine is cancelled; earlier sends still
        // pending under this tag are left to complete.
        cont.invokeOnCancellation { jsonObjectRequest.cancel() }
        connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest, SEND_REQUEST_TAG)
    }



    /**
     * use this method to pass the message key to backend
     */
    suspend fun setThisMessageAsRead(
        currentAppUserKey: String,
        inboxKey: String,
        messageKey: String
    ): kotlin.Result<Any?> = suspendCancellableCoroutine { cont ->


        val url = "$baseUrl/setThisMessageAsRead"


        // "rat" is the device clock in epoch milliseconds, taken when the request is built rather
        // than when the server receives it.
        val myParams = mapOf(
            "messageKey" to messageKey,
            "inboxKey" to inboxKey,
            "cauk" to currentAppUserKey,
            "rat" to System.currentTimeMillis() //read at time
        )

        val jsonParams = JSONObject(myParams)


        val jsonObjectRequest = JsonObjectRequest(Request.Method.POST, url, jsonParams, { response ->

                val resultMap: HashMap<String, Any>? = response?.jsonToMap()

                resultMap.toString()

                // A null response map lands in the else branch and is thrown as "Something went
                // wrong" unless a message is present.
                when(resultMap?.get("sts")?.toString()){
                    "SUCCESS"->{
                        // The result holds the constant string "Success", not any data from the
                        // server.
                        cont.resume(kotlin.Result.success("Success"))
                    }
                    "ERROR" ->{
                        val errorMessage = resultMap?.get("msg")?.toString() ?: "Server Error"
                        cont.resumeWithException(Exception(errorMessage))
                    }
                    else ->{
                        val errorMessage = resultMap?.get("msg")?.toString() ?: "Something went wrong"
                        cont.resumeWithException(Exception(errorMessage))
                    }
                }

        }, {
               it.toString()

               // Unlike the send call, this passes the original Volley error to the caller.
               cont.resumeWithException(it)
        })


        // The request is cancelled if the calling coroutine is cancelled; earlier read marks still
        // pending under this tag are left to complete.
        cont.invokeOnCancellation { jsonObjectRequest.cancel() }
        // The request is queued only after the cancel hook is set, so a cancellation can always
        // reach it.
        connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest, READ_REQUEST_TAG)

    }


}
