/*
 * Maps the generateOtp reply for a first OTP request into a Result. It succeeds only when "sts" is
 * "SUCCESS" and "state" is "OTP_SENT", with the trimmed msg or "OTP sent".
 */
package com.obvodor.obvodor.onboarding.data.apis

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VerifyPhoneNumberResponseListener(private val result: Continuation<Result<String>>): Response.Listener<HashMap<String, Any?>> {
    override fun onResponse(verifyPhoneNumberResponse: HashMap<String, Any?>) {
        when(verifyPhoneNumberResponse["sts"]) {
            "SUCCESS" -> {
                val msg = verifyPhoneNumberResponse["msg"]?.toString()?.trim() ?: "OTP sent"
                val state = verifyPhoneNumberResponse["state"]?.toString()?.trim()

                if(state != "OTP_SENT") result.resume(Result.failure(Exception(verifyPhoneNumberResponse["msg"]?.toString() ?: "Server Error: OTP verification failed")))
                else result.resume(Result.success(msg))
            }

            else -> result.resume(Result.failure(Exception(verifyPhoneNumberResponse["msg"]?.toString() ?: "Server Error: OTP verification failed")))
        }
    }
}
