/*
 * Carries healing-session prompts between screens and syncs the signed-in user's streak. Two
 * StateFlows hold one prompt each (reconnect with the other user, or send an inbox message after a
 * failed connection); an ask method sets the prompt and the matching clear method resets it to
 * null. The pending-feedback chat session key lives in a LiveData that is loaded from shared
 * preferences at construction and written back by askForFeedback and clearAskForFeedback.
 * refreshUserStreakData and saveSessionCount both resolve the current user through AuthRepository
 * and then run on a background scope.
 */
package com.obvodor.healing.healing.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.ObserverWrapper
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.local.dao.UserWiseStreakDao
import com.obvodor.auth.data.local.entity.StreakModel
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.apis.SessionFeedbackApi
import com.obvodor.healing.healing.data.apis.StreakApi
import com.obvodor.healing.healing.data.models.CouldNotConnectModel
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.locally.data.ObvoDorLocally
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class ObvoDorHealing @Inject constructor(
    private val obvoDorLocally: ObvoDorLocally,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val authRepository: AuthRepository,
    private val sessionFeedbackApi: SessionFeedbackApi,
    private val streakApi: StreakApi,
    internal val userWiseStreakDao: UserWiseStreakDao
) {
    /**
     * Work launched here is not tied to any caller's lifecycle, so it keeps running after the
     * caller is gone; every launch below switches to IO.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Key of the chat session still awaiting feedback, or null when there is none; set in init.
     */
    private val isThereAPendingFeedbackMutableLiveData: MutableLiveData<String?>
    private val askForConnectBackToUserMutableStateFlow: MutableStateFlow<AskForConnectBackToUserModel?> =
        MutableStateFlow(null)
    /**
     * Holds null after clearAskForConnectBackToUserFlow, so collectors must skip null values.
     */
    val askForConnectBackToUserStateFlow: StateFlow<AskForConnectBackToUserModel?> =
        askForConnectBackToUserMutableStateFlow

    private val askForSendInboxMessageIfUserNotConnectedMStateFlow: MutableStateFlow<CouldNotConnectModel?> =
        MutableStateFlow(null)
    /**
     * filterNotNull hides cleared values; a new collector still gets the current non-null prompt
     * at once, because the source is a StateFlow.
     */
    val askForSendInboxMessageIfUserNotConnectedStateFlow: Flow<CouldNotConnectModel>
        get() = askForSendInboxMessageIfUserNotConnectedMStateFlow.filterNotNull()

    init {
        // Restores a pending feedback request across restarts by parsing the stored text with Gson
        // as a String; if nothing is stored, the LiveData starts as null.
        isThereAPendingFeedbackMutableLiveData = MutableLiveData(
            obvoDorLocally.getFromObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.askForFeedback
            )?.let {
                Gson().fromJson(
                    it,
                    String::class.java
                )
            }
        )
    }

    private fun getCurrentAppUserKey(): String? {
        // Returns null whenever the current user data is not an ObvoDorUser.
        return (authRepository.currentAppUserFlow.value.data as? ObvoDorUser)?.userKey
    }

    suspend fun askForConnectBackToUser(
        sessionKey: String,
        healingSessionType: HealingSessionType,
        otherUserName: String,
        otherUserImageUri: String?
    ) {
        // A StateFlow ignores a value equal to the one it already holds, so asking twice with an
        // identical model notifies collectors only once.
        askForConnectBackToUserMutableStateFlow.emit(
            AskForConnectBackToUserModel(
                sessionKey = sessionKey,
                sessionType = healingSessionType,
                otherUserName = otherUserName,
                otherUserImageUri = otherUserImageUri
            )
        )
    }

    fun askForFeedback(chatSessionKey: String) {
        // The preference write runs fire-and-forget, so observers can see the new key before it is
        // persisted.
        CoroutineScope(Dispatchers.IO).launch {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.askForFeedback,
                chatSessionKey
            )
        }
        // postValue lets this be called from any thread; observers get the value on the main
        // thread.
        isThereAPendingFeedbackMutableLiveData.postValue(chatSessionKey)
    }

    suspend fun askForSendInboxMessageIfUserNotConnected(couldNotConnectModel: CouldNotConnectModel) {
        askForSendInboxMessageIfUserNotConnectedMStateFlow.emit(couldNotConnectModel)
    }

    suspend fun clearAskForConnectBackToUserFlow() {
        askForConnectBackToUserMutableStateFlow.emit(null)
    }

    fun clearAskForFeedback() {
        CoroutineScope(Dispatchers.IO).launch {
            obvoDorLocally.removeKeyFromAppSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.askForFeedback
            )
        }
        isThereAPendingFeedbackMutableLiveData.postValue(null)
    }

    suspend fun clearAskForSendInboxMessageIfUserNotConnectedFlow() {
        askForSendInboxMessageIfUserNotConnectedMStateFlow.emit(null)
    }

    fun isThereAPendingFeedbackLiveData(): LiveData<String?> {
        return isThereAPendingFeedbackMutableLiveData
    }

    /**
     * retryCount is the number of retries already made; external callers leave it at 0.
     */
    fun refreshUserStreakData(retryCount: Int = 0) {
        internalCoroutineScope.launch(Dispatchers.IO) {
            // Without a signed-in ObvoDorUser nothing is fetched and no retry is scheduled.
            val currentAppUserKey = getCurrentAppUserKey() ?: return@launch
            val result = streakApi.getUserStreak(currentAppUserKey)
            if (result.isSuccess) {
                val resultData = result.getOrNull()!!
                withContext(Dispatchers.IO) {
                    try {
                        // Only the "streak2" entry is read. If it is missing, empty or not a
                        // HashMap, the user's local row is deleted so the local copy follows the
                        // server.
                        val streakMap = resultData["streak2"] as? HashMap<String, Any?>
                        if (!streakMap.isNullOrEmpty()) {
                            userWiseStreakDao.insertUserWiseStreakDetails(
                                StreakModel.create(
                                    userKey = currentAppUserKey,
                                    map = streakMap
                                )
                            )
                        } else {
                            userWiseStreakDao.deleteUserWiseStreakDetails(currentAppUserKey)
                        }
                    } catch (e: Exception) {
                        // Parsing or DAO errors are reported instead of thrown, so a failed write
                        // does not crash the coroutine.
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("ObvoDorHealing refreshUserStreakData: $e")
                        )
                    }
                }
            } else if (result.isFailure) {
                val exception = result.exceptionOrNull()
                // Failures other than network or timeout errors are dropped with no retry and no
                // report.
                when (exception) {
                    // Network failures are retried at most twice, waiting one second longer each time
                    is NetworkError, is TimeoutError -> {
                        if (retryCount < 2) {
                            // The first failure (retryCount 0) waits 1 s and retries with 1, the
                            // second waits 2 s and retries with 2, and a third failure stops, so
                            // at most three requests are made.
                            delay((retryCount + 1).seconds)
                            // The retry starts a new coroutine, and the current one then ends.
                            refreshUserStreakData(retryCount + 1)
                        }
                    }
                }
            }
        }
    }

    suspend fun saveSessionCount() {
        // The function returns as soon as the launch starts; it does not wait for the API call,
        // and the call's result is ignored.
        internalCoroutineScope.launch(Dispatchers.IO) {
            val currentAppUserKey = getCurrentAppUserKey()
            if (currentAppUserKey == null) {
                // Unlike refreshUserStreakData, a missing user is recorded as a non-fatal
                // exception rather than skipped silently.
                ObserverWrapper.recordNonFatalException("ObvoDorHealing saveSessionCount: currentAppUserKey is Null", obvoDorCrashlytics)
                return@launch
            }
            sessionFeedbackApi.saveSessionCount(currentAppUserKey)
        }
    }

    companion object {
        private const val TAG = "ObvoDorHealing"
    }
}
