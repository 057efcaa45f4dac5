/*
 * Turns the verifyOtp reply into a Result holding the auth token. A success here means a non-empty
 * token was found, not just that sts was SUCCESS.
 */
package com.obvodor.obvodor.onboarding.data.apis

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VerifyOtpResponseListener(private val result: Continuation<Result<String>>): Response.Listener<HashMap<String, Any?>> {
    override fun onResponse(verifyOtpResponse: HashMap<String, Any?>) {
        when(verifyOtpResponse["sts"]) {
            "SUCCESS" -> {
                // A missing or non-map "auth" becomes an empty map, so {"sts":"SUCCESS"} alone
                // ends in "Auth token not found".
                val auth = verifyOtpResponse["auth"] as? Map<*, *> ?: emptyMap<String, String?>()
                val pubToken = auth["token"]?.toString()

                if(pubToken.isNullOrEmpty()) result.resume(Result.failure(Exception("Auth token not found")))
                else result.resume(Result.success(pubToken))
            }

            else -> result.resume(Result.failure(Exception(verifyOtpResponse["msg"]?.toString()?.trim() ?: "Server Error")))
        }
    }
}
