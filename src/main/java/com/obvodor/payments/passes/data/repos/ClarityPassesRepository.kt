/*
 * Buys a pass for the signed-in user and reports each attempt's progress through a LiveData that
 * the UI observes. buyThisClarityPass reads the user key from the auth repository and calls the
 * passes API on the IO dispatcher. It maps either the "sts" field of the response map or the
 * failure exception to a Loading, Success or Error resource. When the server answers NOT_ALLOWED
 * with a recharge hint, order creation is handed to the payments repository on the injected
 * external scope.
 */
package com.obvodor.payments.passes.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.passes.data.apis.ClarityPassesApi
import com.obvodor.payments.passes.data.models.PassesUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClarityPassesRepository @Inject constructor(
    private val clarityPassesApi: ClarityPassesApi,
    private val authRepository: AuthRepository,
    private val userWalletRepository: UserWalletRepository,
    internal val paymentsRepository: PaymentsRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val externalCoroutineScope: CoroutineScope
    ) {

    /**
     * Same LiveData object as the wallet repository's. This class never posts to it.
     */
    val passesUiStateLiveData: LiveData<ObvoDorPaymentsResource<PassesUiState>?> = userWalletRepository.passesUiStateLiveData

    private val buyClarityPassMutableLiveData = MutableLiveData<ObvoDorPaymentsResource<String>?>()
    /**
     * Read-only view of the purchase state. It holds null until the first purchase call posts
     * Loading.
     */
    val buyClarityPassLiveData: LiveData<ObvoDorPaymentsResource<String>?> get() = buyClarityPassMutableLiveData

    companion object {
        private const val TAG = "ClarityPassesRepository"
    }

    /**
     * Returns null when there is no current user or its data is null, which makes
     * buyThisClarityPass wait and retry.
     */
    private fun getCurrentAppUserKey(): String? {
        return authRepository.currentAppUserFlow.value.data?.userKey
    }
    /**
     * retry counts the waits for a user key. With no key, calls with retry 0 to 5 each wait one
     * second, and the call with retry 6 posts the Error. That is about six seconds in all, with
     * Loading posted on every attempt first.
     */
    suspend fun buyThisClarityPass(passKey: String, retry: Int = 0) {
        buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Loading(message = "Loading..."))
        if(retry > 5) {
            buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(
                message = "Something went wrong: Try after sometime"))
            return
        }
        val userKey = getCurrentAppUserKey()
        if(userKey != null) {
            // Everything below runs off the main thread, which is why every update uses postValue
            // rather than setting the value.
            withContext(Dispatchers.IO) {
                val response = clarityPassesApi.buyThisClarityPass(passKey, userKey)
                if(response.isSuccess) {
                    val resultMap = response.getOrThrow()
                    // A status other than SUCCESS or NOT_ALLOWED posts an error.
                    when(resultMap["sts"]) {
                        "SUCCESS" -> {
                            buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Success("Pass purchased successfully"))
                            // The wallet is reloaded only after the success message has been
                            // posted.
                            userWalletRepository.reinitialize()
                        }
                        "NOT_ALLOWED" -> {
                            val message = resultMap["msg"]?.toString() ?: "Not allowed at this time"
                            // Safe casts mean a missing or differently typed "i" yields null, so
                            // type is null and the plain Error branch runs.
                            val innerMap = resultMap["i"] as? HashMap<*, *>
                            val type = innerMap?.get("t")?.toString()
                            if(type == "DO_RECHARGE") {
                                // The SupervisorJob makes this coroutine independent of the
                                // calling one, so buyThisClarityPass returns without waiting for
                                // order creation. Until then, observers still see Loading.
                                externalCoroutineScope.launch(Dispatchers.IO + SupervisorJob()) {
                                    val intentData = innerMap?.get("data") as? HashMap<*, *>
                                    if(intentData != null) {
                                        paymentsRepository.buyThisClarityPass(
                                            personalisationKey = passKey,
                                            intentData = intentData,
                                            message = message)
                                        // Posted only after the payments repository call returns.
                                        buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Success("Creating order, Please wait"))
                                    } else {
                                        buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(message))
                                    }
                                }
                            } else {
                                buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(message))
                            }
                        }
                        else -> {
                            buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(
                                message = resultMap["msg"]?.toString() ?: "Something went wrong: Try after sometime"))
                        }
                    }
                }
                // isSuccess and isFailure exclude each other, so only one of the two blocks posts
                // a result.
                if(response.isFailure) {
                    when(response.exceptionOrNull()) {
                        is NetworkError -> {
                            buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(
                                message = "Network Error: Retry"))
                        }
                        is TimeoutError -> {
                            buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(
                                message = "Timeout: Please try again"))
                        }
                        is ObvoDorServerError -> {
                            // The when has already matched this type, so the cast succeeds. The
                            // fallback text applies only when the exception carries no message.
                            val obvodorError = response.exceptionOrNull() as? ObvoDorServerError
                            buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(
                                message = obvodorError?.message ?: "Unknown Server Error"))
                        }
                        else -> {
                            buyClarityPassMutableLiveData.postValue(ObvoDorPaymentsResource.Error(message = "Unknown Error"))
                        }
                    }
                }
            }
        } else {
            // Waits for the user key to appear before retrying. Because the recursion is capped by
            // retry, the call depth stays at most seven.
            delay(1000)
            buyThisClarityPass(passKey, retry + 1)
        }
    }

}
