/*
 * Posts the user key, platform, language and app version to the initializeAppData endpoint through
 * the injected Volley queue. The coroutine suspends until a Volley callback resumes it with a
 * Result. The language is also sent as a header, and the auth token is handed to the request.
 */
package com.obvodor.auth.data.apis

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.Objects
import javax.inject.Inject
import kotlin.coroutines.resume

class InitializeAppApiImpl @Inject constructor(private val volleyRequestQueue: RequestQueue) : InitializeAppApi {
    companion object{
        const val INITIALIZE_APP_DATA_API_TAG = "initializeAppData"
        private const val TAG = "InitializeAppApiImpl"
    }
    override suspend fun initializeAppData(
        currentAppUserKey: String,
        currentAppUserPhoneNumber: String?,
        userLanguage: String,
        authIdToken: String?
    ): Result<HashMap<String, Any>?> = suspendCancellableCoroutine {continuation ->


        val url = "${ObvoDorURLs.EXPERT_FEED_BASE_URL}/initializeAppData"

        val up = mapOf<String, Any>(
            "lng" to userLanguage
        )
        val ai = mapOf<String, Any>(
            "av" to 258, "avn" to "3.11.5"
        )

        val data = mapOf<String, Any>(
            "cauk" to currentAppUserKey,
            "pltfrm" to "ANDROID",
            "up" to up,
            "ai" to ai,
        )

        val jsonObject = JSONObject(data)

        val customHeaders: Map<String, String> = mapOf("prflng" to userLanguage)

        val request = ObvoDorJsonObjectRequest(Request.Method.POST, url, jsonObject, {
            Objects.toString(it)
            val responseData = it
            // A missing status becomes the text "null", so it falls through to the final branch.
            val responseStatus = responseData["sts"].toString()
            if(responseStatus == "SUCCESS"){
                // The whole response map, status field included, becomes the success value.
                continuation.resume(Result.success(responseData as HashMap<String, Any>))


            }else if(responseStatus == "ERROR"){
                // An ERROR status hands the server message, or a fallback text, to ObserverWrapper.resumeWithError together
                // with the continuation.
                ObserverWrapper.resumeWithError(responseData["msg"]?.toString() ?: "ERROR: Something went wrong", continuation)

            }else{
                // Any status other than SUCCESS or ERROR becomes an UnknownError failure that
                // carries the server message or a fallback text.
                continuation.resume(Result.failure(UnknownError(responseData["msg"]?.toString() ?: "Unknown server Error")))
            }


        }, {Objects.toString(it)
            // Cancels every request carrying the tag set below, then resumes with the Volley error
            // as a failure.
            volleyRequestQueue.cancelAll(INITIALIZE_APP_DATA_API_TAG)
            continuation.resume(Result.failure(it))

        }, authIdToken, customHeaders)

        request.tag = INITIALIZE_APP_DATA_API_TAG

        //Handles Time Out
        val retryPolicy = object : DefaultRetryPolicy(
            30000,
            0,
            1f
        ){}
        // With a 30000 ms timeout and zero retries, the request gets one attempt, and the backoff
        // multiplier of 1 has no effect.
        request.setRetryPolicy(retryPolicy)

        volleyRequestQueue.add(request)






    }



}
