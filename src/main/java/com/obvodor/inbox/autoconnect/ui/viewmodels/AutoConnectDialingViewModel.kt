/*
 * Backs the auto-connect dialing screen: it loads a candidate user through the repository, sends a
 * chat, call or video request to that user, and publishes any dialing failure the page should
 * show. A collector started in init turns the user state into a nullable reason. Only states that
 * carry a CanHandleByDialingPage reason are published, and each of those is reset in the
 * repository 200 ms later. initialize should run before the page reads
 * getAutoConnectUserDataStateFlow, because that flow is filled by the repository fetch it starts.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.userstate.data.models.CanHoldErrorStateReason
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.inbox.autoconnect.data.models.AutoConnectUserDataModel
import com.obvodor.inbox.autoconnect.data.repo.AutoConnectRepository
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.userprofile.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AutoConnectDialingViewModel @Inject constructor(
    private val autoConnectRepository: AutoConnectRepository,
    private val userStateRepository: UserStateRepository,
) : NavigatorViewModel() {

    /**
     * Holds null whenever the current user state has no reason for the dialing page; the page
     * reads it through unSuccessDialingReasonStateFlow.
     */
    private val unSuccessDialingReasonMutableStateFlow =
        MutableStateFlow<StateReason?>(null)

    init {

        viewModelScope.launch {

            // Turning the flow into a StateFlow passes equal consecutive states on only once, so
            // the same error state is not published and reset twice in a row.
            userStateRepository.currentUserStateFlow
                .stateIn(viewModelScope)
                .collect { stateModel ->

                    if (stateModel !is CanHoldErrorStateReason) {

                        unSuccessDialingReasonMutableStateFlow.emit(null)

                        return@collect
                    }


                    val reason = stateModel.reason

                    // A state can hold an error reason the page does not handle; for example, a
                    // CanHoldErrorStateReason with any other StateReason still clears the flow to
                    // null.
                    if (reason !is StateReason.CanHandleByDialingPage) {

                        unSuccessDialingReasonMutableStateFlow.emit(null)

                        return@collect
                    }

                    unSuccessDialingReasonMutableStateFlow.emit(reason)

                    // Give the dialing page a moment to show the error before the state is reset
                    viewModelScope.launch(Dispatchers.IO) {

                        // The reset runs in its own coroutine, so the collector keeps receiving
                        // new states during the 200 ms wait.
                        delay(200)

                        userStateRepository.resetStateAfterShowingError(stateModel)
                    }
                }

        }

    }


    override suspend fun navigateToThisFragment(
        navigateTo: NavigationDestinations,
        extras: Bundle?
    ): Boolean {

        // True means this screen handled the destination, false means it did not.
        return when (navigateTo) {

            NavigationDestinations.USER_HAS_BEEN_BLOCKED_DIALOG -> {

                appNavigatorRepository.navigateToFragment(
                    R.id.userHasBeenBlockedDialog,
                    extras
                )
                true
            }

            // Reports the destination as handled even though nothing is shown.
            NavigationDestinations.COULD_NOT_CONNECTED_SEND_INBOX_MESSAGE_DIALOG ->
                // In case we want to navigate ,then for now we will do nothing
                true

            else -> {
                navigateTo.toString()
                false
            }
        }
    }

    /**
     * Reads the repository's flow directly; it gets its data from the fetch started by initialize.
     */
    val getAutoConnectUserDataStateFlow: StateFlow<ObvoDorUserResource<AutoConnectUserDataModel>>
        get() = autoConnectRepository.getAutoConnectUserDataMutableStateFlow

    val unSuccessDialingReasonStateFlow: StateFlow<StateReason?>
        get() = unSuccessDialingReasonMutableStateFlow


    /**
     * Returns at once; the fetched user arrives later through getAutoConnectUserDataStateFlow, not
     * as a return value.
     */
    fun initialize(
        selectedSessionType: HealingSessionType,
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            autoConnectRepository.getUserToAutoConnect(selectedSessionType = selectedSessionType)
        }

    }


    /**
     * Suspends until the repository call returns. All three requests send the same model fields
     * with the HEALER role, and any other session type sends nothing.
     */
    suspend fun connectToThisSessionUser(
        sessionType: HealingSessionType, autoConnectUserDataModel: AutoConnectUserDataModel,
    ) {

        val model = autoConnectUserDataModel

        when (sessionType) {

            HealingSessionType.CHAT -> {

                userStateRepository.sendChatRequestToInboxUser(
                    inboxKey = model.inboxKey,
                    otherUserName = model.userName,
                    inSessionUserType = InSessionUserType.HEALER,
                    otherUserImageUri = model.userImageUrl,
                    extras = model.extra
                )

            }

            HealingSessionType.CALL -> {

                userStateRepository.sendCallRequestToInboxUser(
                    inboxKey = model.inboxKey,
                    otherUserName = model.userName,
                    inSessionUserType = InSessionUserType.HEALER,
                    otherUserImageUri = model.userImageUrl,
                    extras = model.extra
                )
            }

            HealingSessionType.VIDEO_CALL -> {

                userStateRepository.sendVideoCallRequestToInboxUser(
                    inboxKey = model.inboxKey,
                    otherUserName = model.userName,
                    inSessionUserType = InSessionUserType.HEALER,
                    otherUserImageUri = model.userImageUrl,
                    extras = model.extra
                )
            }

            else -> Unit

        }
    }


    companion object {

        private const val TAG = "AutoConnectDialingVM"

    }

}
