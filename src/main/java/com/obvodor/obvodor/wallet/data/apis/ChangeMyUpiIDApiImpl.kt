/*
 * Implements the wallet UPI calls by wrapping callback-based network requests in coroutines. Each
 * method builds a request against the wallet base URL and attaches the token from the connection
 * repository. It then queues the request and suspends until the success or error callback resumes
 * it. All three methods read replies the same way: an "sts" of "SUCCESS" yields the "result"
 * value, and anything else becomes a failure that carries the server message.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.android.volley.Request
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The one injected connection repository supplies both the auth token and the request queue for
 * every call.
 */
class ChangeMyUpiIDApiImpl
    @Inject
    constructor(
        private val connectionRepository: ConnectionRepository,
    ) : ChangeMyUpiIApi {
        override suspend fun changeMyUpiId(
            currentAppUserKey: String,
            newUpiId: String,
        ): Result<Any> {
            // suspendCoroutine is not cancellable, so the caller stays suspended until one of the
            // two callbacks resumes it. Each callback path resumes exactly once.
            return suspendCoroutine { continuation ->
                val url = "${ObvoDorURLs.USER_WALLET_BASE_URL}/updateUserUPIId"
                // The body sends the user key as "uk" and the new id as "upiId", both at the top
                // level.
                val jsonReqObject =
                    JSONObject(
                        mapOf(
                            "uk" to currentAppUserKey,
                            "upiId" to newUpiId,
                        ),
                    )
                val jsonObjectRequest =
                    ObvoDorJsonObjectRequest(
                        Request.Method.POST,
                        url,
                        jsonReqObject,
                        { response ->
                            if (response["sts"] == "SUCCESS") {
                                // If "result" is absent or is not a Map, the call still succeeds
                                // with an empty map, so callers cannot tell an empty result from a
                                // missing one.
                                continuation.resume(Result.success(response["result"] as? Map<*, *> ?: emptyMap<String, Any?>()))
                            } else {
                                // A non-success status with no message falls back to a fixed text,
                                // so the failure still carries an exception message.
                                val message = response["msg"]?.toString() ?: "Unknown server Error"
                                continuation.resume(Result.failure(Exception(message)))
                            }
                        },
                        { error ->
                            continuation.resume(Result.failure(error))
                        },
                        connectionRepository.getAuthIdToken(),
                    )
                // Queueing is the last step. The continuation is already captured at this point,
                // so a callback that fires straight away still resumes the caller.
                connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
            }
        }

        override suspend fun confirmMyUpiId(
            currentAppUserKey: String,
            currentUpiId: String,
        ): Result<Any> {
            return suspendCoroutine { continuation ->
                val url = "${ObvoDorURLs.USER_WALLET_BASE_URL}/confirmRedeem"
                // Unlike the update call, the UPI id is nested under "ext", e.g. {"uk": key,
                // "ext": {"upiId": id}}.
                val jsonReqObject =
                    JSONObject(
                        mapOf(
                            "uk" to currentAppUserKey,
                            "ext" to
                                mapOf<String, Any>(
                                    "upiId" to currentUpiId,
                                ),
                        ),
                    )
                val jsonObjectRequest =
                    ObvoDorJsonObjectRequest(
                        Request.Method.POST,
                        url,
                        jsonReqObject,
                        { response ->
                            if (response["sts"] == "SUCCESS") {
                                continuation.resume(Result.success(response["result"] as? Map<*, *> ?: emptyMap<String, Any?>()))
                            } else {
                                val message = response["msg"]?.toString() ?: "Unknown server Error"
                                continuation.resume(Result.failure(Exception(message)))
                            }
                        },
                        { error ->
                            continuation.resume(Result.failure(error))
                        },
                        connectionRepository.getAuthIdToken(),
                    )
                connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
            }
        }

        // Unlike the other two calls, this one passes no method or body to the request, and the
        // user key travels in the query string.
        override suspend fun getRedeemWalletDetails(currentAppUserKey: String): Result<Map<String, Any>> {
            return suspendCoroutine { continuation ->
                val url = "${ObvoDorURLs.USER_WALLET_BASE_URL}/getRedeemDetails?uk=$currentAppUserKey"
                val jsonObjectRequest =
                    ObvoDorJsonObjectRequest(
                        url,
                        { response ->
                            if (response["sts"] == "SUCCESS") {
                                // The cast to a String-keyed map is unchecked, and a value that is
                                // not a Map gives an empty map.
                                continuation.resume(Result.success(response["result"] as? Map<String, Any> ?: emptyMap()))
                            } else {
                                val message = response["msg"]?.toString() ?: "Unknown server Error"
                                continuation.resume(Result.failure(Exception(message)))
                            }
                        },
                        { error ->
                            continuation.resume(Result.failure(error))
                        },
                        connectionRepository.getAuthIdToken(),
                    )
                connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
            }
        }
    }
