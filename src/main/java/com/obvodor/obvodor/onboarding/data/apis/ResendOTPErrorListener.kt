/*
 * Resumes the waiting OTP-resend call with a failure that keeps the Volley error as its cause and
 * reuses its message, which may be null.
 */
package com.obvodor.obvodor.onboarding.data.apis

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResendOTPErrorListener(private val result: Continuation<Result<String>>): Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = result.resume(Result.failure(Exception(error.message, error)))
}
