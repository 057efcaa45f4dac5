/*
 * Submits listener-care feedback and category queries, each with an optional photo file, and
 * publishes the outcome through one shared state flow. Each send method first posts Loading, then
 * waits and retries while no user key is available, or calls the API and turns the JSON reply or
 * the failure into Success or Error. The public flow hides the null start and cleared state, so
 * collectors only see real results. Feedback and queries share that flow, so the latest submission
 * of either kind replaces whatever result was there.
 */
package com.obvodor.obvodor.listenercare.data.repos

import com.android.volley.NetworkError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorResource
import com.obvodor.obvodor.listenercare.data.apis.ListenerCareApi
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import java.io.File
import java.net.ConnectException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.time.Duration.Companion.seconds

class ListenerCareRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val listenerCareApi: ListenerCareApi,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) {
    /**
     * Read fresh from the auth repository's current user on every access. It is null while no user
     * data is loaded or the data has no key.
     */
    private val currentAppUserKey: String?
        get() = authRepository.currentAppUserFlow.value.data?.userKey


    /**
     * Null is both the starting value and the cleared state, meaning there is nothing to report
     * yet.
     */
    private val submitFeedbackOrQueryMutableStateFlow = MutableStateFlow<ObvoDorResource<String>?>(null)

    /**
     * StateFlow replays its latest value to new collectors. Resetting to null here stops a later
     * screen from seeing the previous Success or Error again.
     */
    suspend fun clearSubmitFeedbackOrQueryFlow() {
        submitFeedbackOrQueryMutableStateFlow.emit(null)
    }

    fun getSubmitFeedbackOrQueryFlow(): Flow<ObvoDorResource<String>> =
        submitFeedbackOrQueryMutableStateFlow.filterNotNull()

    suspend fun sendThisFeedbackWithFile(queryString: String, photoFile: File?, retry: Int = 0) {
        withContext(Dispatchers.IO) {
            submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Loading("Please wait...."))
            // Copied into a local so the null check and the API call use the same key, since the
            // property getter can give a different answer on each read.
            val currentAppUserKey = currentAppUserKey
            if (currentAppUserKey == null) {
                // The wait grows by a second per attempt. Calls with retry 0 to 4 wait 1, 2, 3, 4
                // and 5 seconds, about 15 seconds in total. The call with retry 5 records the
                // crash and emits Error. Each attempt emits Loading again.
                if (retry < 5) {
                    // Wait a little longer on each attempt for the user to become available
                    withContext(Dispatchers.IO) {
                        delay((retry + 1).seconds)
                        // The recursive call suspends until the nested attempt finishes, so the
                        // outer call returns only after the final result has been emitted.
                        sendThisFeedbackWithFile(queryString, photoFile, retry + 1)
                    }
                } else {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(NullPointerException("ListenerCareRepository" +
                            " sendThisFeedbackWithFile: currentAppUserKey is Null"))
                    submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Error("Oops! Something went wrong"))
                }
            } else {
                val responseResult = listenerCareApi.postThisFeedbackWithFile(
                    currentAppUserKey,
                    queryString,
                    photoFile,
                    258
                )
                // A successful Result only means a response body arrived. The body's sts field
                // decides between Success and Error.
                if (responseResult.isSuccess) {
                    val response = responseResult.getOrThrow()
                    val responseMap = JSONUtils.jsonToMap(response)
                    // For example, {"sts":"SUCCESS","msg":"Thanks"} gives Success("Thanks"). If
                    // msg is missing the text is "Success". Any other or missing sts is recorded
                    // to crash reporting, and the user gets only the generic error.
                    val status = responseMap["sts"]?.toString()
                    if (status == "SUCCESS") {
                        val msg = responseMap["msg"]?.toString() ?: "Success"
                        submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Success(msg))
                    } else {
                        val msg = responseMap["msg"]?.toString()
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(
                            "\"ListenerCareRepository" +
                                    " sendThisFeedbackWithFile status: $status, msg: $msg"))
                        submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Error("Oops! Something went wrong"))
                    }
                } else {
                    // ConnectException and NetworkError both ask the user to retry.
                    // ObvoDorServerError passes on its own message when it has one. Any other
                    // exception falls back to the generic retry-later text.
                    responseResult.exceptionOrNull()?.let {
                        val errorMessage = when (it) {
                            is ConnectException -> {
                                "Network Error, Please retry"
                            }

                            is NetworkError -> {
                                "Network Error, Please retry"
                            }

                            is ObvoDorServerError -> it.message ?: "Unknown Error: Please retry after sometime"
                            else -> "Unknown Error: Please retry after sometime"
                        }
                        submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Error(errorMessage))
                    }
                }
            }
        }
    }

    /**
     * Works like sendThisFeedbackWithFile, with the same five growing retries and the same reply
     * handling. The category and app version name are passed on to the API as well.
     */
    suspend fun sendThisQueryWithFile(queryCategory: ListenerCareCategoryType,
                                      queryString: String,
                                      appVersionName: String,
                                      photoFile: File?,
                                      retry: Int = 0) {
        withContext(Dispatchers.IO) {
            submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Loading("Please wait...."))
            val currentAppUserKey = currentAppUserKey
            if (currentAppUserKey == null) {
                if (retry < 5) {
                    // Wait a little longer on each attempt for the user to become available
                    withContext(Dispatchers.IO) {
                        // The same 1 to 5 second back-off applies, and every call repeats the
                        // whole submission with the same arguments.
                        delay((retry + 1).seconds)
                        sendThisQueryWithFile(queryCategory, queryString, appVersionName, photoFile, retry + 1)
                    }
                } else {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(NullPointerException("ListenerCareRepository" +
                            " sendThisQueryWithFile: currentAppUserKey is Null"))
                    submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Error("Oops! Something went wrong"))
                }
            } else {
                val responseResult = listenerCareApi.postThisQueryWithFile(
                    currentAppUserKey,
                    queryCategory,
                    queryString,
                    appVersionName,
                    photoFile
                )
                if (responseResult.isSuccess) {
                    val response = responseResult.getOrThrow()
                    val responseMap = JSONUtils.jsonToMap(response)
                    // Only the exact string SUCCESS counts as success. A different case or a
                    // missing field takes the error branch.
                    val status = responseMap["sts"]?.toString()
                    if (status == "SUCCESS") {
                        val msg = responseMap["msg"]?.toString() ?: "Success"
                        submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Success(msg))
                    } else {
                        val msg = responseMap["msg"]?.toString()
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(
                            "ListenerCareRepository" +
                                    " sendThisQueryWithFile status: $status, msg: $msg"))
                        submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Error("Oops! Something went wrong"))
                    }
                } else {
                    // The failure is mapped to a user-facing message. Connection problems suggest
                    // a retry, and server errors show the server's text when present.
                    responseResult.exceptionOrNull()?.let {
                        val errorMessage = when (it) {
                            is ConnectException -> {
                                "Network Error, Please retry"
                            }

                            is NetworkError -> {
                                "Network Error, Please retry"
                            }

                            is ObvoDorServerError -> it.message ?: "Unknown Error: Please retry after sometime"
                            else -> "Unknown Error: Please retry after sometime"
                        }
                        submitFeedbackOrQueryMutableStateFlow.emit(ObvoDorResource.Error(errorMessage))
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ListenerCareRepository"
    }
}
