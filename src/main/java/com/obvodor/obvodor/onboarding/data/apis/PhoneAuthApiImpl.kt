/*
 * Turns three phone-auth server calls into suspend functions that return Result<String>. Each call
 * builds a user-service URL and wraps the suspended continuation in a matching pair of response
 * and error listeners. It then hands the request, carrying the auth id token from
 * ConnectionRepository, to that repository's request queue. The caller stays suspended until one
 * of the two listeners resumes it, and only those listeners decide between a success value and a
 * failure.
 */
package com.obvodor.obvodor.onboarding.data.apis

import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class PhoneAuthApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : PhoneAuthApi {

    /**
     * Calls the same generateOtp endpoint as verifyThisPhoneNumber. Only the listeners differ, so
     * a success message without "msg" defaults to "OTP re-sent" rather than "OTP sent".
     */
    override suspend fun resendOTPCode(phoneNumber: String): Result<String> =
        suspendCoroutine<Result<String>> { result ->
            val requestURL = ObvoDorURLs.USER_SERVICE_BASE_URL + "/generateOtp/?phoneNumber=${URLEncoder.encode(phoneNumber, "UTF-8")}"

            val request = ObvoDorJsonObjectRequest(
                requestURL,
                ResendOTPResponseListener(result),
                ResendOTPErrorListener(result),
                connectionRepository.getAuthIdToken()
            )

            // Nothing in this method resumes the continuation, so if neither listener is ever
            // called, the coroutine stays suspended.
            connectionRepository.addThisRequestToRequestQueue(request)
        }

    override suspend fun verifyThisPhoneNumber(phoneNumber: String): Result<String> =
        suspendCoroutine { result ->
            val requestUrl = ObvoDorURLs.USER_SERVICE_BASE_URL + "/generateOtp/?phoneNumber=${URLEncoder.encode(phoneNumber, "UTF-8")}"

            val request = ObvoDorJsonObjectRequest(
                requestUrl,
                VerifyPhoneNumberResponseListener(result),
                VerifyPhoneNumberErrorListener(result),
                connectionRepository.getAuthIdToken()
            )

            connectionRepository.addThisRequestToRequestQueue(request)
        }

    /**
     * The phone number is URL-encoded, so a leading "+" is not read as a space; the OTP goes into
     * the query string as written.
     */
    override suspend fun verityThisOTP(phoneNumber: String, otp: String): Result<String> =
        suspendCoroutine { result ->
            val endpoint = ObvoDorURLs.USER_SERVICE_BASE_URL + "/verifyOtp?phoneNumber=${URLEncoder.encode(phoneNumber, "UTF-8")}&otp=$otp";

            val request = ObvoDorJsonObjectRequest(
                endpoint,
                VerifyOtpResponseListener(result),
                VerifyOtpErrorListener(result),
                connectionRepository.getAuthIdToken()
            )

            connectionRepository.addThisRequestToRequestQueue(request)
        }

    companion object {
        private const val TAG = "PhoneAuthApi"
    }
}
