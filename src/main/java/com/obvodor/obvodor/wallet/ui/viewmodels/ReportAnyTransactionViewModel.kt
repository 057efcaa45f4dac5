/*
 * Reports a wallet transaction on behalf of the signed-in user and publishes the outcome as a
 * stream of loading, success or error states. The user key comes from the auth repository, and the
 * report goes to the transaction API. On success, the realtime emitter sends an app-only feed
 * refresh event. A missing user key, or a network or timeout failure, is retried with an
 * increasing retry count until it reaches five, and then an error is published. Callers collect
 * reportTransactionFlow and call clearTransactionDetailFlow to reset it.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.obvodor.wallet.data.ReportReason
import com.obvodor.obvodor.wallet.data.apis.WalletTransactionApi
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONObject

@HiltViewModel
class ReportAnyTransactionViewModel @Inject constructor(
    private val walletTransactionApi: WalletTransactionApi,
    private val authRepository: AuthRepository,
    private val internalCoroutineScope: CoroutineScope,
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : ViewModel() {


    companion object {
        private const val TAG = "ReportAnyTransactionVie"
    }

    /**
     * Read afresh on every access, so a user who signs in between retries is picked up; null while
     * no user data is loaded.
     */
    private val currentAppUserKey: String?
        get() {
            return authRepository.currentAppUserFlow.value.data?.userKey
        }


    /**
     * Null stands for no report in progress or shown. Only this class emits into it.
     */
    private val reportTransactionMutableStateFlow =
        MutableStateFlow<ObvoDorWalletResource<String>?>(null)

    /**
     * Null is filtered out, so after a clear, collectors receive nothing until the next Loading. A
     * new collector otherwise gets the latest state replayed.
     */
    val reportTransactionFlow: Flow<ObvoDorWalletResource<String>>
        get() = reportTransactionMutableStateFlow.filterNotNull()

    /**
     * Each attempt, including every retry, publishes Loading and then waits two seconds before
     * reading the user key.
     */
    suspend fun reportThisTransaction(
        transactionKey: String,
        reportReason: ReportReason,
        retry: Int = 0
    ): Unit = withContext(Dispatchers.IO) {
        reportTransactionMutableStateFlow.emit(ObvoDorWalletResource.Loading())

        delay(2.seconds)

        val currentAppUserKey = this@ReportAnyTransactionViewModel.currentAppUserKey

        if (currentAppUserKey == null) {
            // This retry is launched on the injected scope and is not awaited, so the current call
            // returns while Loading stays published. Retry n waits n seconds plus the two-second
            // delay inside the call. The call made with retry 5 publishes the error instead.
            if (retry < 5) {
                // Try again later, once the signed-in user may be available
                internalCoroutineScope.launch(context = Dispatchers.IO) {
                    delay((retry + 1).seconds)

                    reportThisTransaction(
                        transactionKey,
                        reportReason,
                        retry + 1
                    )
                }

            } else {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    NullPointerException("${TAG} reportThisTransaction: currentAppUserKey is Null")
                )

                reportTransactionMutableStateFlow.emit(
                    ObvoDorWalletResource.Error("Something Went Wrong: Try after sometime")
                )
            }

            return@withContext
        }

        val result = walletTransactionApi.reportThisTransaction(
            currentAppUserKey,
            transactionKey,
            reportReason
        )
        if (result.isSuccess) {
            // Uses the response's "msg" entry as the success text, falling back to a fixed message
            // when that entry is absent.
            val msg = (result.getOrNull()!!)["msg"]?.toString() ?: "Reported Successfully"

            realtimeEventEmitter.emitEventForAppOnly(
                JSONObject(mapOf("name" to "REFRESH_FEED", "source" to "app~walletFeed")),
                JSONObject()
            )

            reportTransactionMutableStateFlow.emit(
                ObvoDorWalletResource.Success(msg)
            )
        } else {
            when (val exception = result.exceptionOrNull() ?: return@withContext) {
                is NetworkError, is TimeoutError -> {
                    // Unlike the missing-key path, this retry is awaited inline after 1200 ms, so
                    // the caller suspends until the whole retry chain finishes.
                    if (retry < 5) {
                        delay(1200)

                        reportThisTransaction(
                            transactionKey = transactionKey,
                            reportReason = reportReason,
                            retry = retry + 1
                        )

                    } else {
                        reportTransactionMutableStateFlow.emit(
                            ObvoDorWalletResource.Error("Network Error: Try after sometime")
                        )
                    }
                }

                is ObvoDorServerError -> {
                    // Server errors show their own message and are not retried.
                    reportTransactionMutableStateFlow.emit(
                        ObvoDorWalletResource.Error(exception.message ?: "Something went wrong")
                    )
                }

                else -> {
                    reportTransactionMutableStateFlow.emit(
                        ObvoDorWalletResource.Error("Something went wrong")
                    )
                }
            }
        }
    }

    /**
     * Launched on viewModelScope, so the reset is skipped once the view model is cleared.
     */
    fun clearTransactionDetailFlow() {
        viewModelScope.launch {
            reportTransactionMutableStateFlow.emit(null)
        }
    }

}
