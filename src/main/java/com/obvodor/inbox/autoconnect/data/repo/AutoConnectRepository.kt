/*
 * Fetches a user to auto-connect with for a chosen healing session type and publishes the outcome
 * as Loading, Success or Error on a shared state flow that observers collect. The current user's
 * key comes from the auth repository's current-user flow, and the API call runs on the IO
 * dispatcher. Each call first resets the flow to Loading, and unexpected failures are also sent to
 * crash reporting.
 */
package com.obvodor.inbox.autoconnect.data.repo

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.inbox.autoconnect.data.apis.AutoConnectApi
import com.obvodor.inbox.autoconnect.data.models.AutoConnectUserDataModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class AutoConnectRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val autoConnectApi: AutoConnectApi,
    private val obvoDorCrashlytics: ObvoDorCrashlytics, ) {


    /**
     * Starts as Loading so collectors see a pending state before the first call, and keeps the
     * latest result between calls.
     */
    val getAutoConnectUserDataMutableStateFlow = MutableStateFlow<ObvoDorUserResource<AutoConnectUserDataModel>>(ObvoDorUserResource.Loading(
        message = "Loading..."))
    /**
     * Returns null when no current user data is loaded, which ends the fetch early.
     */
    private fun getCurrentAppUserKey(): String? {
        val currentAppUserResource = authRepository.currentAppUserFlow.value
        return currentAppUserResource.data?.userKey
    }

    suspend fun getUserToAutoConnect(selectedSessionType: HealingSessionType) {
        getAutoConnectUserDataMutableStateFlow.emit(ObvoDorUserResource.Loading(message = "Loading..."))
        withContext(Dispatchers.IO){
            // With no user key the block returns null and the flow stays in Loading, with no error
            // emitted.
            val currentAppUserKey = getCurrentAppUserKey()?: return@withContext null
            val response = autoConnectApi.getUserToAutoConnect(selectedSessionType, currentAppUserKey)
            when {
                response.isSuccess -> {
                    val data = response.getOrThrow()
                    // A successful but empty response is treated as an error and reported.
                    if (data.isEmpty()){
                        getAutoConnectUserDataMutableStateFlow.emit(ObvoDorUserResource.Error("Oops! something went wrong"))
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("getUserToAutoConnect data is empty"))
                        return@withContext response
                    }
                    // Model creation may throw on malformed data, and the exception becomes an
                    // Error state plus a crash report instead of propagating.
                    try {
                        getAutoConnectUserDataMutableStateFlow.emit(ObvoDorUserResource.Success(AutoConnectUserDataModel.create(data)))
                    }catch (e: Exception){
                        getAutoConnectUserDataMutableStateFlow.emit(ObvoDorUserResource.Error("Oops! something went wrong"))
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("getUserToAutoConnect AutoConnectUserDataModel.create failed ${e.message}"))
                    }
                }
                else -> {
                    val error = response.exceptionOrNull() ?: return@withContext response

                    // Network and timeout errors get retry hints, and server errors show the
                    // server's message when there is one. Only other errors are sent to crash
                    // reporting.
                    val errorMsg = when (error) {
                        is com.android.volley.NetworkError -> "Unstable Internet: Please retry"

                        is com.android.volley.TimeoutError -> "Request Timeout: Please retry"

                        is ObvoDorServerError -> "${error.message ?: "Server Error: Try again"}"

                        else -> {
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("getUserToAutoConnect ${error.message}"))
                            "Something went wrong: Try later"
                        }
                    }
                    getAutoConnectUserDataMutableStateFlow.emit(ObvoDorUserResource.Error(errorMsg))

                }
            }
            // This value is discarded because the function returns Unit.
            response
        }
    }

}
