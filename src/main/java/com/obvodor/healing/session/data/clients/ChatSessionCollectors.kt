/*
 * Collectors that a ChatSessionClient attaches to its flows: its user state, the other user's
 * details, and both users' in-session status codes (-1 request to join, 0 accepted, -2 cancelled,
 * -3 expired, 4 exited, as in SessionClient). Each collector reacts by calling back into the
 * client, which owns the timers, dialogs and teardown. Repository work is launched on
 * Dispatchers.IO so that emit returns at once. ShowIfListenerIsAICountTimer drives
 * showIfListenerIsAITimerFlow for the AI-listener notice.
 */
package com.obvodor.healing.session.data.clients

import android.os.CountDownTimer
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.insessionuser.InSessionOtherUserModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Keeps the client's user state; once the user is busy in this chat the chat session starts.
 */
internal class ChatSessionUserStateCollector(
    private val client: ChatSessionClient,
    private val scope: CoroutineScope,
) : FlowCollector<UserStateModel> {
    override suspend fun emit(value: UserStateModel) {
        // Stored on every emission, so a later exit reads the latest userKey.
        client.currentUserStateModel = value
        if (value is UserStateModel.BusyInChatHealee || value is UserStateModel.BusyInChatHealer) {
            // Not deduplicated: every busy emission launches another start.
            scope.launch(Dispatchers.IO) { client.startThisChatSession() }
        }
    }
}

/**
 * A healee talking to an AI listener is told so after the count-down.
 */
internal class ChatSessionOtherUserDetailsCollector(private val client: ChatSessionClient) :
    suspend (InSessionOtherUserModel) -> Unit {
    override suspend fun invoke(details: InSessionOtherUserModel) {
        // Any other details, including a healer paired with an AI, cancel the timer, so a change
        // of details stops a running count.
        if (details.isAI && client.sessionModel.inSessionUserType == InSessionUserType.HEALEE) {
            client.startShowIfListenerIsAICountTimer()
        } else {
            client.cancelShowIfListenerIsAICountTimer()
        }
    }
}

/**
 * This user's in-session status: the initiator hears ringing while -1 or 0; on -3, -2 or 4 the
 * user goes back to the last Online/Offline state, the session data is cleared and the client is
 * released.
 */
internal class ChatSessionThisUserInSessionCollector(
    private val client: ChatSessionClient,
    private val sessionModel: SessionModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Re-evaluated on every status. It is true only for the initiator at -1 or 0, so any
        // status of 1 or above, or any terminal status, turns it off.
        client.setAudioDeviceListenerRegistered(sessionModel.isInitiator && value in listOf(-1, 0))
        if (value == -3 || value == -2 || value == 4) {
            client.vibratorManager.crateOneShotVibration(100L)
            client.cancelShowIfListenerIsAICountTimer()
            // Launched in the external scope, so the user state and session data are restored even
            // though the client is released right away below. The user goes Online only when
            // getLastUserIfOnlineOffline returns 1; any other value gives Offline.
            client.externalCoroutineScope.launch(Dispatchers.IO) {
                val userStateRepository = client.userStateRepository
                val userKey = client.currentUserStateModel.userKey
                if (userStateRepository.getLastUserIfOnlineOffline() == 1) {
                    userStateRepository.makeUserStateAsOnline(userKey, userStateRepository.getAvailabilityFromLocal())
                } else {
                    userStateRepository.makeUserStateAsOffline(userKey, userStateRepository.getAvailabilityFromLocal())
                }
                // Runs after the user state call, in the same coroutine.
                client.clearSessionDataWorkerManager.clearThisSessionData(sessionModel.sessionKey)
            }
            client.clearHealingSessionRepository()
        }
    }
}

/**
 * The other user's in-session status: expired or cancelled ends this side too; when the other
 * user exits, this user sees who ended the chat and leaves on their own after a count-down.
 */
internal class ChatSessionOtherUserInSessionCollector(
    private val client: ChatSessionClient,
    private val sessionModel: SessionModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only the terminal codes touch the registration here; active codes leave it to the
        // this-user collector.
        if (value in listOf(-3, 4, -2)) client.setAudioDeviceListenerRegistered(false)
        when (value) {
            -3 -> client.exitThisExpiredChatSession(EndCause.Expired("Other user status was Expired"))
            -2 -> client.exitThisCancelledChatSession(EndCause.Exited("Other user status was Cancelled"))
            // Status 4 does not exit here. Only the dialog and the count-down start, and
            // initializeAutoExit ends the session when the count-down runs out.
            4 -> {
                client.vibratorManager.crateOneShotVibration(100L)
                // A healer's other user is the healee, so a healer sees the ended-by-healee
                // dialog, and the reverse for a healee.
                if (sessionModel.inSessionUserType == InSessionUserType.HEALER) {
                    client.showSessionEndedByHealeeDialogMutableStateFlow.value = true
                } else {
                    client.showSessionEndedByHealerDialogMutableStateFlow.value = true
                }
                client.initializeAutoExit()
            }
        }
    }
}

/**
 * Counts [ChatSessionClient.showIfListenerIsAITickCounter] milliseconds down, publishing the
 * seconds left; 0 at the end.
 */
internal class ShowIfListenerIsAICountTimer(private val client: ChatSessionClient) :
    CountDownTimer(client.showIfListenerIsAITickCounter.toLong(), 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, rounded down: 4500 ms left publishes 4.
        client.showIfListenerIsAITimerFlow.value = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        client.showIfListenerIsAITimerFlow.value = 0
    }
}
