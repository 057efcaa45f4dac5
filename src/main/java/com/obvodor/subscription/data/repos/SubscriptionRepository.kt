/*
 * Runs a subscription request from the signed-in user to one selected user key under one plan, and
 * reports progress as SubscriptionResource states through LiveData. The suspend call posts Loading
 * and waits until the auth repository holds a user. It then calls the API on the IO dispatcher and
 * maps the reply's status, or the failure's exception type, to Success or Error. A NOT_ALLOWED
 * reply carrying a DO_RECHARGE intent is handed to the payments repository instead of ending in an
 * error.
 */
package com.obvodor.subscription.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.subscription.data.api.SubscriptionApi
import com.obvodor.subscription.data.models.SubscriptionResource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionRepository @Inject internal constructor(
    private val authRepository: AuthRepository,
    private val subscriptionApi: SubscriptionApi,
    internal val paymentsRepository: PaymentsRepository,
    private val userWalletRepository: UserWalletRepository,
    private val externalCoroutineScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "SubscriptionRepository"
    }

    /**
     * Returns null while the user flow holds no data; a non-null value of another type would make
     * the cast throw.
     */
    private fun getCurrentAppUserKey() = (authRepository.currentAppUserFlow.value.data as ObvoDorUser?)?.userKey

    /**
     * This class writes with postValue, so values posted from the IO dispatcher still reach
     * main-thread observers.
     */
    internal val subscriptionProgressMutableLiveData = MutableLiveData<SubscriptionResource<Any?>>()

    val subscriptionProgressLiveData: LiveData<SubscriptionResource<Any?>> =
        this.subscriptionProgressMutableLiveData

    suspend fun subscribeToThisListener(selectedUserKey: String, subscriptionPlanKey: String) {
        subscriptionProgressMutableLiveData.postValue(SubscriptionResource.Loading("Loading..."))
        val currentAppUserKey = this.getCurrentAppUserKey()
        // Each retry posts Loading again and checks again one second later, so the call suspends
        // until a user key appears.
        if (currentAppUserKey == null) {
            // The signed-in user is not loaded yet; wait and retry
            delay(1000L)
            this.subscribeToThisListener(selectedUserKey, subscriptionPlanKey = subscriptionPlanKey)
            return
        }
        withContext(Dispatchers.IO) {
            val subscribeCallResult = subscriptionApi.subscribeToThisListener(
                currentAppUserKey = currentAppUserKey,
                expertsList = listOf(selectedUserKey),
                subscriberPlanKey = subscriptionPlanKey
            )
            // Only "SUCCESS" and "NOT_ALLOWED" are handled; any other status posts nothing, so
            // observers keep seeing Loading.
            subscribeCallResult.onSuccess { resultMap ->
                if (resultMap["sts"] == "SUCCESS") {
                    subscriptionProgressMutableLiveData.postValue(SubscriptionResource.Success("Subscription Successful"))
                    // The wallet is reinitialized after a successful subscription.
                    userWalletRepository.reinitialize()
                } else if (resultMap["sts"] == "NOT_ALLOWED") {
                    val message = resultMap["msg"]?.toString() ?: "Not allowed at this time"
                    // The safe casts send a missing or wrongly typed intent to the plain Error
                    // branch, with the server message or the fallback text.
                    val intent = resultMap["i"] as? HashMap<*, *>
                    val intentType = intent?.get("t")?.toString()
                    if (intent != null && intentType == "DO_RECHARGE") {
                        // The explicit SupervisorJob becomes the new coroutine's parent. The
                        // recharge work therefore runs apart from this withContext block and from
                        // the scope's own job.
                        this@SubscriptionRepository.externalCoroutineScope.launch(Dispatchers.IO + SupervisorJob()) {
                            val walletBalanceCheckData = intent["data"] as? HashMap<*, *>
                            if (walletBalanceCheckData != null) {
                                // The intent's data map is passed unchanged as the price, together
                                // with the server message.
                                paymentsRepository.buySubscriptionOfTheseListeners(
                                    subscriptionPlanKey = subscriptionPlanKey,
                                    priceOfTheSelectedSubscription = walletBalanceCheckData,
                                    message = message,
                                )
                            } else {
                                subscriptionProgressMutableLiveData.postValue(SubscriptionResource.Error(message))
                            }
                        }
                    } else {
                        subscriptionProgressMutableLiveData.postValue(SubscriptionResource.Error(message))
                    }
                }
            }
            // Only a failed result reaches here; Volley network and timeout errors get fixed retry
            // texts, and the server error's own message is used when present.
            subscribeCallResult.exceptionOrNull()?.let {
                when (it) {
                    is NetworkError -> subscriptionProgressMutableLiveData.postValue(
                        SubscriptionResource.Error("Network Error: Retry")
                    )

                    is TimeoutError -> subscriptionProgressMutableLiveData.postValue(
                        SubscriptionResource.Error("Timeout: Please try again")
                    )

                    is ObvoDorServerError -> subscriptionProgressMutableLiveData.postValue(
                        SubscriptionResource.Error(
                            it.message ?: "Unknown Server Error"
                        )
                    )

                    else -> subscriptionProgressMutableLiveData.postValue(
                        SubscriptionResource.Error(
                            "Unknown Error"
                        )
                    )
                }
            }
            subscribeCallResult
        }
    }
}
