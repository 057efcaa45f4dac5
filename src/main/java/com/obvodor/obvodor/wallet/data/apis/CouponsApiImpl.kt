/*
 * Fetches the current user's coupon offers from a server callable reached through
 * ConnectionRepository, and turns its listener-based result into a suspend call that returns a
 * Result. On a "SUCCESS" status the success listener converts the "coupons" list into CouponModel
 * objects. Any other status becomes a failure carrying a server message, and the failure and
 * cancel listeners also produce failed Results. Conversion errors go to ObvoDorCrashlytics and are
 * not passed to the caller.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.payments.data.coupons.model.CouponModel
import com.obvodor.obvodor.wallet.data.models.OffersDataModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CouponsApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : CouponsApi {

    companion object {
        private const val TAG = "CouponsApi"
    }

    /**
     * The coroutine stays suspended until one of the three listeners calls resume, and each
     * listener resumes with a success or failure Result.
     */
    override suspend fun getAllCouponOffer(): Result<OffersDataModel> = suspendCancellableCoroutine { continuation ->
        connectionRepository.callHttpsCallableFunction("getRelevantCouponForThisUserAv72")
            .addOnSuccessListener(OnSuccessListener { result ->
                val resultMap = result as? HashMap<String, Any> ?: hashMapOf<String, Any>()

                if (resultMap["status"] == "SUCCESS") {
                    val allOffers = ArrayList<CouponModel>()

                    val offersList = resultMap["coupons"] as? List<*> ?: emptyList<Any>()
                    // If conversion throws, addAll never runs, so the call still succeeds but with
                    // an empty coupon list.
                    try {
                        allOffers.addAll(CouponModel.createFromList(offersList as List<HashMap<String, Any?>>))
                    }catch (e: Exception){
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            ObvoDorServerError("Create Coupons Error: getAllCouponOffer: $offersList")
                        )
                    }

                    continuation.resume(
                        Result.success(
                            OffersDataModel(
                                coupons = allOffers,
                                offersList = emptyList()
                            )
                        )
                    )
                } else {
                    // Keys are tried in the order msg, error, message, so
                    // {"status":"FAIL","error":"x"} yields "x".
                    val message: String =
                        (resultMap["msg"]?.toString()
                            ?: resultMap["error"]?.toString()
                            ?: resultMap["message"]?.toString()
                            ?: "Server Error: Try after sometime")

                    continuation.resume(
                        Result.failure(Exception(message))
                    )
                }
            })
            .addOnFailureListener( OnFailureListener { e ->
                continuation.resume(
                    Result.failure(
                        Exception("Offer fetching failed: ${e.message}")
                    )
                )
            })
            .addOnCanceledListener {
                continuation.resume(Result.failure(Exception("Offer fetching cancelled")))
            }
    }
}
