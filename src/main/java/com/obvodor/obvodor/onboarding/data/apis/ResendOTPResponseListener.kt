/*
 * Maps the generateOtp reply for a resend into a Result. It succeeds only when "sts" equals
 * "SUCCESS" and "state" equals "OTP_SENT", carrying the trimmed "msg" or "OTP re-sent".
 */
package com.obvodor.obvodor.onboarding.data.apis

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResendOTPResponseListener(private val result: Continuation<Result<String>>): Response.Listener<HashMap<String, Any?>> {
    override fun onResponse(resendOtpResponse: HashMap<String, Any?>) {
        when(resendOtpResponse["sts"]) {
            "SUCCESS" -> {
                val msg = resendOtpResponse["msg"]?.toString()?.trim() ?: "OTP re-sent"
                val state = resendOtpResponse["state"]?.toString()?.trim()

                // For example, sts SUCCESS with "state" missing fails with the untrimmed msg, or
                // with the fallback text if msg is absent.
                if(state != "OTP_SENT") result.resume(Result.failure(Exception(resendOtpResponse["msg"]?.toString() ?: "Server Error: OTP verification failed")))
                else result.resume(Result.success(msg))
            }

            else -> result.resume(Result.failure(Exception(resendOtpResponse["msg"]?.toString()?.trim() ?: "Server Error")))
        }
    }
}
