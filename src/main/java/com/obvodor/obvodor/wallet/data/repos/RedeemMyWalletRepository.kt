/*
 * Fetches a user's redeem wallet details and changes or confirms their UPI id, publishing each
 * outcome as an ObvoDorWalletResource state that moves from Loading to Success or Error. Every
 * operation first reads the current user key from the auth state, and a missing key ends in an
 * Error state, though the details fetch retries first. Details and confirmation states go to
 * LiveData through postValue, while change status goes through a StateFlow that starts at null and
 * hides that null from collectors. A successful change or confirmation refreshes the details
 * before its Success state is published.
 */
package com.obvodor.obvodor.wallet.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.payments.data.payments.models.RedeemWalletDetailsModel
import com.obvodor.obvodor.wallet.data.apis.ChangeMyUpiIApi
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedeemMyWalletRepository @Inject constructor(
    private val authStateEmitter: AuthStateEmitter,
    private val changeMyUpiIApi: ChangeMyUpiIApi,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val externalCoroutineScope: CoroutineScope
) {
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)
    private val redeemWalletDetailsMutableLiveData: MutableLiveData<ObvoDorWalletResource<RedeemWalletDetailsModel>> =
        MutableLiveData()
    private val upiChangingStatusMutableStateFlow =
        MutableStateFlow<ObvoDorWalletResource<String>?>(null)
    private val confirmMyUpiIdStatusMutableLiveData: MutableLiveData<ObvoDorWalletResource<String>> =
        MutableLiveData()

    val confirmMyUpiIdStatusLiveData: LiveData<ObvoDorWalletResource<String>>
        get() = confirmMyUpiIdStatusMutableLiveData

    val redeemWalletDetailsLiveData: LiveData<ObvoDorWalletResource<RedeemWalletDetailsModel>>
        get() = redeemWalletDetailsMutableLiveData

    /**
     * Collectors never see null, so after a reset through clearUpiChangingStatusMutableStateFlow a
     * new collector gets nothing until the next status is emitted.
     */
    val upiChangingStatusFlow: Flow<ObvoDorWalletResource<String>>
        get() = upiChangingStatusMutableStateFlow.filterNotNull()

    /**
     * Retries by recursion when no user key is available yet: attempts run with retryCount 0, 1, 2
     * and 3, each posting Loading again. The first three wait one second and retry, and the fourth
     * posts Error, so the caller waits about three seconds before the failure.
     */
    private suspend fun getRedeemWalletDetails(retryCount: Int = 0) {
        redeemWalletDetailsMutableLiveData.postValue(
            ObvoDorWalletResource.Loading()
        )
        val currentAppUserKey: String? = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            if (retryCount < 3) {
                delay(1.seconds)
                getRedeemWalletDetails(retryCount + 1)
            } else {
                redeemWalletDetailsMutableLiveData.postValue(
                    ObvoDorWalletResource.Error(
                        "Oops! no data found"
                    )
                )
            }
            // Returning here keeps a null key from reaching the API call below, both after a retry
            // and after the final Error.
            return
        }
        // The throwable's message becomes the Error text, with a fixed fallback when the message
        // is null.
        changeMyUpiIApi.getRedeemWalletDetails(currentAppUserKey)
            .onSuccess {
                val model = RedeemWalletDetailsModel.create(it)
                redeemWalletDetailsMutableLiveData.postValue(
                    ObvoDorWalletResource.Success(
                        model
                    )
                )
            }.onFailure {
                redeemWalletDetailsMutableLiveData.postValue(
                    ObvoDorWalletResource.Error(
                        it.message ?: "Wallet Redeem info unavailable"
                    )
                )
            }
    }

    /**
     * Moves the fetch onto the IO dispatcher, so callers on any dispatcher can await the refreshed
     * details.
     */
    suspend fun refreshRedeemWalletDetails() =
        withContext(Dispatchers.IO) {
            getRedeemWalletDetails()
        }

    /*Emits the UPI change status; on success the redeem wallet details are refreshed
        before the Success state is emitted*/
    suspend fun changeMyUpiId(newUpiId: String) {
        // Loading is emitted on the caller's context before switching to IO, so collectors see it
        // before the key lookup and the network call.
        upiChangingStatusMutableStateFlow.emit(
            ObvoDorWalletResource.Loading("Changing...")
        )
        withContext(Dispatchers.IO) {
            val currentAppUserKey: String? = getCurrentAppUserKey()
            if (currentAppUserKey == null) {
                upiChangingStatusMutableStateFlow.emit(
                    ObvoDorWalletResource.Error(
                        "UPI changing not allowed at this moment"
                    )
                )
                // Leaves only the withContext block, so no API call is made and no Success is
                // emitted.
                return@withContext
            }
            changeMyUpiIApi.changeMyUpiId(currentAppUserKey, newUpiId)
                .onSuccess {
                    //Refresh redeemable wallet data upon success
                    refreshRedeemWalletDetails()
                    upiChangingStatusMutableStateFlow.emit(
                        ObvoDorWalletResource.Success(
                            "UPI updated Successfully"
                        )
                    )
                }.onFailure {
                    // Volley network and timeout failures get fixed retry messages and are not
                    // recorded. Any other failure is recorded to crash reporting as a server error
                    // and its message is shown, for example a failure with a null message becomes
                    // "Server Error: Try after sometime".
                    val errorMsg = when (it) {
                        is NetworkError -> "Network Error: Please check internet and retry"
                        is TimeoutError -> "Request Timeout: Please retry"
                        else -> {
                            val message = it.message ?: "Server Error: Try after sometime"
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                ObvoDorServerError(
                                    message
                                )
                            )
                            message
                        }
                    }
                    upiChangingStatusMutableStateFlow.emit(
                        ObvoDorWalletResource.Error(
                            errorMsg
                        )
                    )
                }
        }
    }

    /**
     * Resets the status to null, which upiChangingStatusFlow filters out, so the last Success or
     * Error is not replayed to later collectors.
     */
    suspend fun clearUpiChangingStatusMutableStateFlow() {
        upiChangingStatusMutableStateFlow.emit(null)
    }

    /**
     * Does not suspend: Loading is posted from the calling thread and the work runs in the
     * injected external scope, so the call returns before the request finishes and the work is not
     * tied to the caller's lifetime.
     */
    fun confirmMyUpiDetails(currentUpiId: String) {
        confirmMyUpiIdStatusMutableLiveData.postValue(
            ObvoDorWalletResource.Loading("Changing...")
        )
        externalCoroutineScope.launch(Dispatchers.IO) {
            val currentAppUserKey: String? = getCurrentAppUserKey()
            // A missing user key ends this call in an Error state carrying an error message, so
            // observers get a terminal state for it.
            if (currentAppUserKey == null) {
                confirmMyUpiIdStatusMutableLiveData.postValue(
                    ObvoDorWalletResource.Error("Oops!, Something went wrong. Retry after some time")
                )
                return@launch
            }
            changeMyUpiIApi.confirmMyUpiId(currentAppUserKey, currentUpiId)
                .onSuccess {
                    //Refresh redeemable wallet data upon success
                    refreshRedeemWalletDetails()
                    // Posted only after the details refresh completes, so observers of both
                    // LiveData see updated details by the time confirmation succeeds.
                    confirmMyUpiIdStatusMutableLiveData.postValue(
                        ObvoDorWalletResource.Success(
                            "Details Confirmed"
                        )
                    )
                }.onFailure {
                    // Uses the same error mapping and crash recording as changeMyUpiId.
                    val errorMsg = when (it) {
                        is NetworkError -> "Network Error: Please check internet and retry"
                        is TimeoutError -> "Request Timeout: Please retry"
                        else -> {
                            val message = it.message ?: "Server Error: Try after sometime"
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                ObvoDorServerError(
                                    message
                                )
                            )
                            message
                        }
                    }
                    confirmMyUpiIdStatusMutableLiveData.postValue(
                        ObvoDorWalletResource.Error(
                            errorMsg
                        )
                    )
                }
        }
    }

    /**
     * Reads a snapshot of the current user flow's value without waiting, giving null when there is
     * no user data or the user has no key.
     */
    private fun getCurrentAppUserKey(): String? {
        val obvoDorUser = authStateEmitter.currentAppUserFlow.value.data
        return obvoDorUser?.userKey
    }
}
