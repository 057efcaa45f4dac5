package com.obvodor.obvodor.inqueuesession.data.repositories

import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.apis.GetAvailableWaitListOfThisListenerApi
import com.obvodor.obvodor.inqueuesession.data.apis.GetThisUserInQueueDetailsApiImpl
import com.obvodor.obvodor.inqueuesession.data.apis.JoinMeInQueueOfThisListenerApi
import com.obvodor.obvodor.inqueuesession.data.apis.RemoveUserFromGivenHealerQueueApi
import com.obvodor.obvodor.inqueuesession.data.models.InQueueOfListenerModel
import com.obvodor.obvodor.inqueuesession.data.models.IntentToChangeStateModel
import com.obvodor.obvodor.inqueuesession.data.models.WaitListDataModel
import javax.inject.Inject

class QueueSessionRepository @Inject constructor(
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val authRepository: AuthRepository,
    private val getAvailableWaitListOfThisListenerApi: GetAvailableWaitListOfThisListenerApi,
    private val joinMeInQueueOfThisListenerApi: JoinMeInQueueOfThisListenerApi,
    private val removeUserFromGivenHealerQueueApi: RemoveUserFromGivenHealerQueueApi,
    private val getThisUserInQueueDetailsApiImpl: GetThisUserInQueueDetailsApiImpl
) {
    companion object{
        private const val TAG = "QueueSessionRepository"
    }

    private fun getCurrentAppUserKey(): String? {
        // The cast throws ClassCastException if the flow ever holds something other than a
        // ObvoDorUserResource; only a null user or null key reaches the null return.
        val responseBody = authRepository.currentAppUserFlow.value as ObvoDorUserResource
        return (responseBody.data as ObvoDorUser?)?.userKey
    }

    /**
     * @param selectedListenerKey this is the key of the listen you want to get wait list of
     */
    suspend fun getAvailableWaitListData(selectedListenerKey: String): Result<ObvoDorContentResource<WaitListDataModel>> {
        val currentAppUserKey = getCurrentAppUserKey()
        // Every public call first resolves the signed-in user's key; with none, it logs through
        // ObserverWrapper.recordNonFatalException and fails with a generic Error instead of calling the api.
        currentAppUserKey?:run {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return Result.failure(Error("Unknown Error"))
        }

       // The wait list is requested for the given listener together with the current user's key,
       // and the api's Result is returned unchanged.
       return getAvailableWaitListOfThisListenerApi.getAvailableWaitListOfThisListener(selectedListenerKey, currentAppUserKey)

    }

    /**
     * Returns the queues the current user is in, looked up only by that user's key.
     */
    suspend fun getThisUserInQueueDetails(): Result<ObvoDorContentResource<ArrayList<InQueueOfListenerModel>>> {
        val currentAppUserKey = getCurrentAppUserKey()
        currentAppUserKey?:run {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return Result.failure(Error("Unknown Error"))
        }
        return getThisUserInQueueDetailsApiImpl.getThisUserInQueueDetails(currentAppUserKey)

    }

    /**
     * @param selectedListenerKey this is the key of the listener whose queue you want to join
     */
    suspend fun joinMeInQueueOfThisListenerWithPreference(preference: Availability, selectedListenerKey: String): Result<ObvoDorContentResource<Any>> {
        val currentAppUserKey = getCurrentAppUserKey()
        currentAppUserKey?:run {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return Result.failure(Error("Unknown Error"))
        }

        // The join request carries the user's Availability preference alongside both keys.
        return joinMeInQueueOfThisListenerApi.requestWithPreference(preference, selectedListenerKey, currentAppUserKey)
    }

    /**
     * @param listenerKey this is the key of the listener whose queue the user leaves
     * @param listenerName this is the name of that listener, sent along with the request
     */
    suspend fun removeMeFromThisHealerQueue(listenerKey: String, listenerName: String): Result<ObvoDorContentResource<IntentToChangeStateModel>> {
        val currentAppUserKey = getCurrentAppUserKey()
        currentAppUserKey?:run {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return Result.failure(Error("Unknown Error"))
        }
        // The result wraps an IntentToChangeStateModel, so the caller learns which state to move
        // to after leaving.
        return removeUserFromGivenHealerQueueApi.removeUserFromQueue(listenerKey, listenerName, currentAppUserKey)
    }
}
