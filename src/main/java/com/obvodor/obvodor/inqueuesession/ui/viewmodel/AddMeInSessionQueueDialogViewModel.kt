/*
 * Backs a dialog where the user checks a listener's wait list, joins or leaves it, or asks to be
 * notified when the expert comes online. Each queue call goes through QueueSessionRepository, and
 * its outcome is published as an ObvoDorContentResource on LiveData: first Loading, then the
 * repository's resource on success or a generic Error on failure. The suspend functions assign
 * LiveData.value directly, so callers must run them on the main thread. Leaving the queue or
 * receiving a state-change intent can force the user offline, using the availability list stored
 * in shared preferences.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.toolbox.ObserverWrapper
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.data.repository.NotifyExpertRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.IntentToChangeStateModel
import com.obvodor.obvodor.inqueuesession.data.models.WaitListDataModel
import com.obvodor.obvodor.inqueuesession.data.repositories.QueueSessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AddMeInSessionQueueDialogViewModel @Inject constructor(

    private val authRepository: AuthRepository,
    private val queueSessionRepository: QueueSessionRepository,
    private val notifyExpertRepository: NotifyExpertRepository,
    private val userStateRepository: UserStateRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys
) : ViewModel() {
    companion object {
        private const val TAG = "AddMeInSessionQueue_DVM"
    }

    /**
     * Mutable backing fields stay private, and the UI only observes the read-only LiveData views
     * declared below.
     */
    private val _availableWaitListLiveData: MutableLiveData<ObvoDorContentResource<WaitListDataModel>> =
        MutableLiveData()

    private val _joinQueueStateLivedata: MutableLiveData<ObvoDorContentResource<Any>> =
        MutableLiveData()

    val availableWaitListLiveData: LiveData<ObvoDorContentResource<WaitListDataModel>> = _availableWaitListLiveData
    val joinQueueStateLivedata: LiveData<ObvoDorContentResource<Any>> = _joinQueueStateLivedata
    /**
     * Exposes the repository's own LiveData as is, so notification results come from
     * notifyExpertRepository and are never set by this ViewModel.
     */
    val notifyMeWhenListenerIsOnlineLiveData: LiveData<UserProfileResource<String>> =
        notifyExpertRepository.notifyListenerLiveData



    /**
     * On success the repository's resource is published unchanged, so it may itself be a Success
     * or an Error. On failure the exception is replaced by a fixed user-facing message.
     */
    suspend fun checkIfWaitListIsAvailable(selectedListenerKey: String) {
        _availableWaitListLiveData.value = ObvoDorContentResource.Loading("Loading...")
        val result = queueSessionRepository.getAvailableWaitListData(selectedListenerKey)
        result.onSuccess {
            _availableWaitListLiveData.value = it
        }
        result.onFailure { exception ->
            _availableWaitListLiveData.value =
                ObvoDorContentResource.Error("Something Went Wrong")
            try {
                exception.toString()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * On failure exceptionOrNull() is non-null, so a failed Result always ends in the Error state.
     * A successful Result publishes whatever resource the repository built.
     */
    suspend fun joinMeWithPreference(preference: Availability, selectedListenerKey: String) {
        preference.toString()
        _joinQueueStateLivedata.value = ObvoDorContentResource.Loading("Loading...")
        val result = queueSessionRepository.joinMeInQueueOfThisListenerWithPreference(
            preference = preference,
            selectedListenerKey = selectedListenerKey
        )

        result.onSuccess {
            _joinQueueStateLivedata.value = it
        }

        if (result.exceptionOrNull() != null) {
            _joinQueueStateLivedata.value =
                ObvoDorContentResource.Error("Something went wrong: Try After some time")
        }

    }

    /**
     * An empty map does nothing. A missing "itcs" key defaults to 0, which forces the user
     * offline, while a value of 6 leaves the state alone. A value whose text is not an integer
     * makes toInt() throw NumberFormatException.
     */
    suspend fun handleChangeHealingStateData(intentToChangeStateData: HashMap<String, Any>) {
        if (intentToChangeStateData.isNotEmpty()) {
            val model = IntentToChangeStateModel.createWithIntentState(
                changeToState = intentToChangeStateData["itcs"]?.toString()?.toInt() ?: 0
            )
            handleErrorIntent(model)
        }

    }

    /**
     * Maps a server state code to an action: 0 forces offline, 6 is a no-op, null returns, and any
     * other code is only logged.
     */
    private suspend fun changeUserStateToThis(toState: Int?) {
        when (toState) {
            0 -> makeUserStateAsOffline()
            // state 6 is known but needs no change here
            6 -> {}
            null -> return
            else -> {
                Log.e(TAG, "changeUserStateToThis: Unknown state $toState")
            }
        }

    }

    private suspend fun handleErrorIntent(errorIntent: IntentToChangeStateModel) {
        errorIntent.toString()
        // The elvis return leaves the function without logging when the model carries no target
        // state.
        when (errorIntent.changeToState ?: return) {
            0 -> makeUserStateAsOffline()
            // state 6 is known but needs no change here
            6 -> {}
            else -> Log.e(TAG, "handleErrorIntent: Unhandled sts ${errorIntent.changeToState}")
        }

    }

    /**
     * Passes offlineForcefully = true together with the locally stored availability, so the
     * repository receives the user's channels along with the offline request.
     */
    private suspend fun makeUserStateAsOffline() {
        userStateRepository.makeUserStateAsOffline(
            getAvailabilityFromLocal(),
            offlineForcefully = true
        )
    }

    /**
     * The preference holds a JSON array, and each element must be a String or the cast throws
     * ClassCastException. For example, a stored value of two strings yields two values from
     * Availability.valueOfString. When nothing is stored, the result defaults to CHAT and CALL.
     */
    private suspend fun getAvailabilityFromLocal(): List<Availability> {
        val availabilityString = obvoDorLocally.getFromObvoDorSharedPreferences(
            obvoDorLocally.obvoDorSharedPrefKeys.expertAvailabilityList
        )
        val listAvailability = if (availabilityString != null) {
            val rawList = Gson().fromJson(availabilityString, List::class.java)
            rawList.map { Availability.valueOfString(it as String) }
        } else listOf(Availability.CHAT, Availability.CALL)
        listAvailability.toString()
        return listAvailability
    }

    /**
     * Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the ViewModel
     * is cleared. The returned Job lets the caller wait on it or cancel it.
     */
    fun notifyWhenExpertIsOnline(selectedListenerKey: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            notifyExpertRepository.notifyWhenExpertIsOnline(selectedListenerKey)
        }
    }


    fun makeThisUseStateInQueueAsHealee(selectedListenerKey: String): String? {
        try {
            //Its Running in View Model Scope
            viewModelScope.launch {
            }
        } catch (e: Exception) {
            return e.message
        }
        return null
    }

    /**
     * Reads the flow's current value once without collecting it, and returns null while no user
     * data is loaded.
     */
    private fun getCurrentAppUserKey(): String? {
        val user =
            authRepository.currentAppUserFlow.value.data
        return user?.userKey
    }

    /**
     * Returns the text to show the user, or null when there is nothing to show. With no signed-in
     * user key, a non-fatal is recorded and the repository is never called.
     */
    suspend fun quitMyWaitList(listenerKey: String, listenerName: String): String? {
        val currentAppUserKey = getCurrentAppUserKey()
        if (currentAppUserKey == null) {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return null
        }

        val result =
            queueSessionRepository.removeMeFromThisHealerQueue(listenerKey, listenerName)
        if (result.isFailure) {
            if (result.exceptionOrNull() != null) {
                return "Something went wrong"
            }
            return null
        }
        // Cannot throw here, because every failed Result has already returned above.
        val resultResource = result.getOrThrow()
        when (resultResource) {
            is ObvoDorContentResource.Success -> {
                val resultData = resultResource.data
                // Only a SUCCESS status applies the server's state change. Either way, the server
                // message is returned, or "Done" when the message is null.
                if (resultData?.resStatus == ResultStatus.SUCCESS) {

                    changeUserStateToThis(resultData.changeToState)

                }
                return resultData?.message ?: "Done"
            }

            is ObvoDorContentResource.Error -> {
                return resultResource.message
            }

            else -> return null
        }


    }
}
