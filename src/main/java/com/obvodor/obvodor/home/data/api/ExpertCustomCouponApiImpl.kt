/*
 * Wraps one remote callable function behind suspending calls that return Kotlin Result values.
 * Each method starts the call through ConnectionRepository and suspends until the task's success,
 * cancel or failure listener resumes the coroutine. The success listener reads the reply as a map
 * with short keys: "sts" for status, "msg" for a message, "c" for the coupon code, "sug" for
 * suggestions and "off" for the offer. The fetch method sends no parameters and turns SUCCESS and
 * ERROR replies into a UI state. The validate method sends the caller's map to the same function
 * name and reduces the reply to either a message or a failure.
 */
package com.obvodor.obvodor.home.data.api

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.obvodor.home.data.models.CustomCouponSuggestionModel
import com.obvodor.obvodor.home.data.models.ExpertCustomCouponDataUiState
import javax.inject.Inject
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ExpertCustomCouponApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : ExpertCustomCouponApi {

    /**
     * Both SUCCESS and ERROR replies resolve to Result.success, so callers must read the status
     * inside the UI state. Any other status, a cancelled task or a failed task resolves to
     * Result.failure carrying a message.
     */
    override suspend fun getUserCouponAndSuggestion(): Result<ExpertCustomCouponDataUiState> =
        suspendCancellableCoroutine { continuation ->
            val callableTask = connectionRepository.callHttpsCallableFunction(
                "generateCustomizeCouponForExpert", emptyMap<String, Any>()
            )
            callableTask.addOnSuccessListener { task ->
                val callableResultHashMap = task as HashMap<String, Any?>
                // The raw "sts" text, or null when the key is missing, is mapped to ResultStatus.
                // Values other than SUCCESS and ERROR reach the else branch.
                val status = ResultStatus.valueOfString(callableResultHashMap["sts"]?.toString())
                when (status) {
                    ResultStatus.SUCCESS -> {
                        val coupon = callableResultHashMap["c"]?.toString()
                        val couponDisplayMessage =
                            callableResultHashMap["msg"]?.toString() ?: "Coupon Available"

                        // The safe cast gives null when "sug" is missing or is not a list, which
                        // leaves the suggestions list empty rather than throwing.
                        val suggestions = callableResultHashMap["sug"] as? ArrayList<HashMap<String, Any>>
                        // A missing offer becomes "No Offer", and any non-null value is turned
                        // into text.
                        val offerMessage = (callableResultHashMap["off"] ?: "No Offer").toString()

                        val experCustomCouponSuggestions = ArrayList<CustomCouponSuggestionModel>()
                        // If one entry fails to parse, the exception is recorded and the loop
                        // stops. Entries added before it are kept and later ones are dropped, so
                        // three entries with a bad second one give a list of one.
                        try {
                            suggestions?.forEach {
                                experCustomCouponSuggestions.add(CustomCouponSuggestionModel.create(it))
                            }
                        } catch (e: Exception) {
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                        }

                        // Only this branch passes the coupon code, and it may be null when "c" is
                        // absent.
                        val uiState = ExpertCustomCouponDataUiState(
                            status = status,
                            false,
                            offer = offerMessage,
                            suggestionsList = experCustomCouponSuggestions,
                            message = couponDisplayMessage,
                            couponCode = coupon
                        )
                        continuation.resume(Result.success(uiState))
                    }

                    // An ERROR reply still carries an offer and suggestions. Its default message
                    // is "Create your coupon" instead of "Coupon Available", and no coupon code is
                    // passed.
                    ResultStatus.ERROR -> {
                        val message =
                            callableResultHashMap["msg"]?.toString() ?: "Create your coupon"

                        val suggestions = callableResultHashMap["sug"] as? ArrayList<HashMap<String, Any>>
                        val offerMessage = (callableResultHashMap["off"] ?: "No Offer").toString()

                        val experCustomCouponSuggestions = ArrayList<CustomCouponSuggestionModel>()
                        try {
                            suggestions?.forEach {
                                experCustomCouponSuggestions.add(CustomCouponSuggestionModel.create(it))
                            }
                        } catch (e: Exception) {
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                        }

                        val uiState = ExpertCustomCouponDataUiState(
                            status = status,
                            false,
                            offer = offerMessage,
                            suggestionsList = experCustomCouponSuggestions,
                            message = message
                        )
                        continuation.resume(Result.success(uiState))
                    }

                    else -> {
                        val errorMessage =
                            callableResultHashMap["msg"]?.toString() ?: "Unknown Error"
                        // When "msg" is absent, the failure's message is "Unknown Error".
                        continuation.resume(Result.failure(Exception(errorMessage)))
                    }
                }
            }.addOnCanceledListener {
                val errorMessage = "Cancelled: Oops! Something went wrong"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }.addOnFailureListener {
                val errorMessage = "Failed: Oops! Server Error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }

    /**
     * The status is compared as raw text, not through ResultStatus, so only the exact string
     * "SUCCESS" succeeds. That reply's "msg", or "Coupon Available" when absent, becomes the
     * result.
     */
    override suspend fun validateThisCustomCoupon(callableHashMap: HashMap<String, Any>): Result<String> =
        suspendCancellableCoroutine { continuation ->

            val callableTask = connectionRepository.callHttpsCallableFunction(
                "generateCustomizeCouponForExpert", callableHashMap
            )
            callableTask.addOnSuccessListener { task ->
                val callableResultHashMap = task as HashMap<String, Any?>
                val status = callableResultHashMap["sts"]

                if (status == "SUCCESS") {

                    val messageFromSuccess =
                        callableResultHashMap["msg"]?.toString() ?: "Coupon Available"
                    continuation.resume(Result.success(messageFromSuccess))
                } else {

                    val errorMessage =
                        callableResultHashMap["msg"]?.toString() ?: "Unknown Error"
                    continuation.resume(Result.failure(Exception(errorMessage)))
                }
            }.addOnCanceledListener {
                val errorMessage = "Cancelled: Oops! Something went wrong"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }.addOnFailureListener {
                val errorMessage = "Failed: Oops! Something went wrong"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }

    companion object {
        private const val TAG = "ExpertCustomCouponApi"
    }
}
