/*
 * Backs a dialog about the current user's place in listener queues. The queue-info flag is derived
 * live from the repository's user state flow. Queue details are fetched on demand into a LiveData
 * that shows Loading first, then the repository's result or a fixed error message. Leaving a queue
 * asks the queue repository to remove the user, applies any state change the reply carries, and
 * turns the reply into a message for the UI. The quit path and error intents map the same state
 * codes onto the user state repository.
 */
package com.obvodor.obvodor.inqueuesession.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.obvodor.auth.data.enums.Availability
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.InQueueOfListenerModel
import com.obvodor.obvodor.inqueuesession.data.models.IntentToChangeStateModel
import com.obvodor.obvodor.inqueuesession.data.repositories.QueueSessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnyUserQueueInfoDialogViewModel @Inject constructor(
    private val queueSessionRepository: QueueSessionRepository,
    private val userStateRepository: UserStateRepository,
): ViewModel() {
    companion object{
        private const val TAG = "AnyUserQueueInfoDVM"
    }

    // State 0 takes the user offline for chat and call; state 6 needs no change.
    private suspend fun changeUserStateToThis(changeToState: Int?) {
        // Null and 6 do nothing, and any other code is only logged, so the user state is left as
        // it was.
        when(changeToState){
            null -> {}
            0 -> userStateRepository.makeUserStateAsOffline(listOf(Availability.CHAT, Availability.CALL), true)
            6 -> {}
            else -> Log.e(TAG, "changeUserStateToThis: Unknown state $changeToState" )
        }
    }

    /**
     * This is true only while the user state is InQueueAsHealee, and asLiveData collects the flow
     * only while this LiveData has an active observer.
     */
    val showUsersInQueueInfo: LiveData<Boolean> =
        userStateRepository
            .currentUserStateFlow
            .asLiveData()
            .map { it is UserStateModel.InQueueAsHealee }
    private val thisUserQueueInfoMutableLiveData = MutableLiveData<ObvoDorContentResource<ArrayList<InQueueOfListenerModel>>>()
    val thisUserQueueInfoLiveData: LiveData<ObvoDorContentResource<ArrayList<InQueueOfListenerModel>>> get()  = thisUserQueueInfoMutableLiveData

    /**
     * LiveData.value must be set on the main thread, so this must run in a main-thread coroutine.
     */
    suspend fun getThisUserQueueInfo() {
        thisUserQueueInfoMutableLiveData.value = ObvoDorContentResource.Loading("Loading...")
        queueSessionRepository.getThisUserInQueueDetails().onSuccess {
            val res = it as ObvoDorContentResource<ArrayList<InQueueOfListenerModel>>
             thisUserQueueInfoMutableLiveData.value = res
        }.onFailure {
            thisUserQueueInfoMutableLiveData.value = ObvoDorContentResource.Error("Something went wrong: Try after sometime")
            Log.d(TAG, "getThisUserQueueInfo: ${it.message?:it.toString()}")
        }
    }

    // State 0 takes the user offline for chat and call; state 6 needs no change.
    suspend fun handleErrorIntent(errorIntent: IntentToChangeStateModel) {
        Log.d(TAG, "handleErrorIntent: $errorIntent")
        // Unlike quitMyWaitList, this applies the state without checking a result status.
        when(errorIntent.changeToState){
            null -> {}
            0 -> {
                userStateRepository.makeUserStateAsOffline(listOf(Availability.CHAT, Availability.CALL), true)
            }
            6 -> {}
            else -> Log.e(TAG, "handleErrorIntent: Unhandled sts ${errorIntent.changeToState}")
        }
    }

    suspend fun quitMyWaitList(listenerKey: String, listenerName: String): String? {
        // onSuccess and onFailure run inline, so each return inside them leaves quitMyWaitList
        // itself.
        queueSessionRepository.removeMeFromThisHealerQueue(listenerKey, listenerName).onSuccess { healerRes ->
            if(healerRes is ObvoDorContentResource.Success){
                healerRes.data?.also { intentToChangeStateModel ->
                    if(intentToChangeStateModel.resStatus == ResultStatus.SUCCESS){
                        changeUserStateToThis(intentToChangeStateModel.changeToState)
                    }
                }
                // The state change above runs only for a SUCCESS status. The returned text is the
                // data's message, or "Done" when the data or its message is null.
                return healerRes.data?.message ?: "Done"
            } else if(healerRes is ObvoDorContentResource.Error) {
                return healerRes.message
            }else {
                return null
            }
        }.onFailure {
            return "Something went wrong"
        }

        return null
    }

}
