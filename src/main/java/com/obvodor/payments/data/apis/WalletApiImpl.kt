/*
 * Turns three callback-based HTTP GET calls for wallet data into suspending functions that each
 * return a Result. Each public method first registers its continuation under a per-operation tag
 * through replacePending, which cancels any continuation still waiting under that tag. It then
 * builds a request whose success and error listeners resume the continuation, cancels queued
 * requests with the same tag, and enqueues the new one. All three methods share the
 * pendingRequests map, and every access to it synchronizes on the map. Each response is checked
 * for a status string before its payload is parsed into models.
 */
package com.obvodor.payments.data.apis

import com.android.volley.Request
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * connectionRepository supplies the auth token and owns the request queue; obvoDorCrashlytics
 * receives parse failures and server-side error messages.
 */
class WalletApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : WalletApi {

    override suspend fun getAvailableRechargePackModels(userKey: String): Result<List<RechargePackModel>> =
        suspendCancellableCoroutine { cont ->
            replacePending(AVAILABLE_RECHARGE_PACKS_REQUEST_TAG, cont)
            val url = ObvoDorURLs.USER_WALLET_BASE_URL +
                    "/getAvailableRechargePacksForThisUser?currentAppUserKey=$userKey"

            val request = ObvoDorJsonObjectRequest(
                method = Request.Method.GET,
                url = url,
                successListener = {
                    when {
                        // Only the exact value "SUCCESS" under "status" counts as success; a
                        // missing field falls through to the else branch.
                        it["status"] == "SUCCESS" -> {
                            try {
                                // A missing or non-list "result" becomes an empty list, so the
                                // caller gets success with zero packs rather than a failure. The
                                // cast does not check element types, so a bad element only fails
                                // later inside the mapping and lands in the catch below.
                                val resultList = (it["result"] as? List<Map<String, Any>>) ?: emptyList()
                                val rechargePacks = resultList.map {map ->
                                    RechargePackModel.create(map)
                                }
                                cont.resume(Result.success(rechargePacks))
                            } catch (e: Exception) {
                                // Any exception from building the models is recorded here, and the
                                // caller receives only a generic failure message, never the
                                // original exception.
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                                cont.resume(Result.failure(Exception("Recharge packs not found")))
                            }
                        }
                        it["status"] == "ERROR" -> {
                            cont.resume(Result.failure(Exception("Server Error: Recharge packs unavailable")))
                        }
                        else -> {
                            cont.resume(Result.failure(Exception("Unknown Error: Recharge packs unavailable")))
                        }
                    }
                },
                errorListener = {
                    cont.resume(Result.failure(it))
                },
                authIdToken = connectionRepository.getAuthIdToken()
            )
            // Cancelling earlier requests with this tag first means only the newest call reaches
            // the queue; an earlier caller still waiting is cancelled.
            connectionRepository.cancelAllRequestsWithTag(tag = AVAILABLE_RECHARGE_PACKS_REQUEST_TAG)
            // The tag passed here is the one that the matching cancelAllRequestsWithTag call
            // clears on the next invocation of this method.
            connectionRepository.addThisRequestToRequestQueue(
                request,
                AVAILABLE_RECHARGE_PACKS_REQUEST_TAG
            )
        }

    override suspend fun getRechargeDetailsForThisRechargePack(
        userKey: String,
        selectedRechargePackID: String,
        selectedCouponId: String?
    ): Result<RechargeDetailsModel> =
        suspendCancellableCoroutine { cont ->
            replacePending(RECHARGE_PACK_DETAILS_REQUEST_TAG, cont)
            val rawUrl = ObvoDorURLs.USER_WALLET_BASE_URL +
                    "/getRechargeDetailsForThisRechargePack?currentAppUserKey=$userKey" +
                    "&rid=$selectedRechargePackID"

            // A null coupon omits the scid parameter entirely. For example, rid 7 with coupon C1
            // yields ...&rid=7&scid=C1, and with no coupon it ends at &rid=7.
            val finalUrl = if(selectedCouponId == null) {
                rawUrl
            } else {
                val couponIdParam = "&scid=$selectedCouponId"
                rawUrl+couponIdParam
            }

            val request = ObvoDorJsonObjectRequest(
                method = Request.Method.GET,
                url = finalUrl,
                successListener = {
                    when {
                        // This endpoint reports its outcome under "sts", not "status" as the packs
                        // endpoint does.
                        it["sts"] == "SUCCESS" -> {
                            try {
                                // The whole response map is handed to create, not a "result"
                                // sub-map.
                                val details = RechargeDetailsModel.create(it)
                                cont.resume(Result.success(details))
                            } catch (e: Exception) {
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                                cont.resume(Result.failure(Exception("Loading recharge details failed")))
                            }
                        }
                        it["sts"] == "ERROR" -> {
                            cont.resume(Result.failure(Exception("Pack Details: Server Error")))
                        }
                        else -> {
                            cont.resume(Result.failure(Exception("Pack Details: Unknown Error")))
                        }
                    }
                },
                errorListener = {
                    cont.resume(Result.failure(it))
                },
                authIdToken = connectionRepository.getAuthIdToken()
            )
            // This clears any older details request still in the queue, matching the continuation
            // that replacePending already cancelled.
            connectionRepository.cancelAllRequestsWithTag(tag = RECHARGE_PACK_DETAILS_REQUEST_TAG)
            connectionRepository.addThisRequestToRequestQueue(
                request,
                RECHARGE_PACK_DETAILS_REQUEST_TAG
            )
        }

    override suspend fun getThisUserWallet(userKey: String): Result<HashMap<String, Any>> =
        suspendCancellableCoroutine { cont ->
            replacePending(WALLET_DATA_REQUEST_TAG, cont)
            val url = ObvoDorURLs.USER_WALLET_BASE_URL + "/getUserWalletV2?currentAppUserKey=$userKey"
            val request = ObvoDorJsonObjectRequest(
                method = Request.Method.GET,
                url = url,
                successListener = {
                    if (it["sts"] == "SUCCESS") {
                        // Success requires "result" to be a HashMap specifically; a missing value
                        // or any other type yields the "Wallet details not found" failure.
                        val result = it["result"] as? HashMap<String, Any>
                        result?.let {
                            cont.resume(Result.success(it))
                        } ?: cont.resume(Result.failure(Exception("Wallet details not found")))
                    }
                    else {
                        // The server's "msg" reaches only crash reporting; the caller always gets
                        // the same fixed message. If "msg" is absent, a default text is recorded.
                        val msg = it["msg"]?.toString() ?:"getObvoDorUserWallet: Server Error"
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError(msg))
                        cont.resume(Result.failure(Exception("Oops! Sever Error: Wallet Data not found")))
                    }
                },
                errorListener = {
                    cont.resume(Result.failure(it))
                },
                authIdToken = connectionRepository.getAuthIdToken()
            )
            connectionRepository.cancelAllRequestsWithTag(tag = WALLET_DATA_REQUEST_TAG)
            connectionRepository.addThisRequestToRequestQueue(
                request,
                WALLET_DATA_REQUEST_TAG
            )
        }

    /**
     * Maps each request tag to the continuation most recently started for it, so a new call can
     * cancel the one it replaces. There is one key per operation, so the map holds at most three
     * entries.
     */
    private val pendingRequests = HashMap<String, CancellableContinuation<*>>()

    private fun replacePending(tag: String, cont: CancellableContinuation<*>) {
        // put returns the continuation previously stored under the tag, or null on the first call.
        // Only that earlier continuation is cancelled, and the cancel runs after the lock has been
        // released.
        synchronized(pendingRequests) { pendingRequests.put(tag, cont) }?.cancel()
    }

    companion object {
        /**
         * These tags key both the request queue and pendingRequests, so each value must stay
         * distinct from the others.
         */
        private const val AVAILABLE_RECHARGE_PACKS_REQUEST_TAG = "availableRechargePacks"
        private const val RECHARGE_PACK_DETAILS_REQUEST_TAG = "rechargePackDetails"
        private const val WALLET_DATA_REQUEST_TAG = "walletData"
        private const val TAG = "WalletApiImpl"
    }
}
