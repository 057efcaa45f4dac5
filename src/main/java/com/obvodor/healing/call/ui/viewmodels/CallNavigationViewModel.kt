/*
 * Turns the repository's current user state flow into call navigation signals. One flow says
 * whether a state change is underway. Four LiveData streams decide whether the call screen shows,
 * whether the outgoing request screen shows, what the requesting page displays, and which call
 * session type to join. Each stream unwraps a Changing state to its upcoming or current state, and
 * a Reconnecting state to the state before reconnection. Every stream drops consecutive equal
 * values.
 */
package com.obvodor.healing.call.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.obvodor.healing.userstate.data.models.InCallTypeUserHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@HiltViewModel
class CallNavigationViewModel @Inject constructor(
   private val userStateRepository: UserStateRepository
) : ViewModel() {

    /**
     * Emits true while the state is Changing and false otherwise, so collectors see only the
     * switches between the two.
     */
    fun isUserStateIsChangingFlow() = userStateRepository.currentUserStateFlow
        .map { it is UserStateModel.Changing }.distinctUntilChanged()

    /**
     * Being a getter, each read builds a new LiveData from the flow, so read it once per observer.
     * The value pairs a show flag with the state that decided it.
     */
    val showCallBaseActivityLiveData get() = userStateRepository.currentUserStateFlow
        .asLiveData().map {
            when (it) {
                is InCallTypeUserHealingState -> Pair(true, it)
                is UserStateModel.Changing -> {
                    // A Changing state is judged by where it leads. For example, one whose
                    // upcoming state is in-call gives (true, that upcoming state), not the
                    // Changing wrapper.
                    val upcomingState = it.upcomingState
                    Pair(upcomingState is InCallTypeUserHealingState, upcomingState)
                }

                is UserStateModel.Reconnecting -> {
                    // Only one extra level is unwrapped here. A Reconnecting whose earlier state
                    // is itself Reconnecting falls to the else branch and gives false.
                    when (val oldState = it.beforeState) {
                        is InCallTypeUserHealingState -> Pair(true, oldState)
                        is UserStateModel.Changing -> {
                            val upcomingState = oldState.upcomingState
                            Pair(upcomingState is InCallTypeUserHealingState, upcomingState)
                        }

                        else -> Pair(false, oldState)
                    }
                }

                else -> {
                    Pair(false, it)
                }
            }
        }.distinctUntilChanged()


    /**
     * Unwraps states the same way as the call screen flag, but is true only for an outgoing call
     * request of either the healee or healer kind.
     */
    val showOutGoingCallRequestFragmentLiveData get() = userStateRepository.currentUserStateFlow
        .asLiveData().map {
            when {
                it is UserStateModel.OutgoingCallRequestHealee ||
                        it is UserStateModel.OutgoingCallRequestHealer -> {
                    Pair(true, it)
                }

                it is UserStateModel.Changing -> {
                    val upcomingState = it.upcomingState
                    Pair(
                        upcomingState is UserStateModel.OutgoingCallRequestHealee
                                || upcomingState is UserStateModel.OutgoingCallRequestHealer,
                        upcomingState
                    )
                }

                it is UserStateModel.Reconnecting -> {
                    when (val oldState = it.beforeState) {
                        is UserStateModel.OutgoingCallRequestHealee,
                        is UserStateModel.OutgoingCallRequestHealer -> Pair(true, oldState)

                        is UserStateModel.Changing -> {
                            val upcomingState = oldState.upcomingState
                            Pair(
                                upcomingState is UserStateModel.OutgoingCallRequestHealee
                                        || upcomingState is UserStateModel.OutgoingCallRequestHealer,
                                upcomingState
                            )
                        }

                        else -> Pair(false, oldState)
                    }
                }

                else -> Pair(false, it)
            }
        }.distinctUntilChanged()

    /**
     * Pairs the state to display with whether this user started the call. Unlike the flags above,
     * a Changing state is judged by its current state rather than its upcoming one.
     */
    val showRequestingPageLiveData get() = userStateRepository.currentUserStateFlow
        .asLiveData().map {
        when (it) {
            is InCallTypeUserHealingState -> Pair(it, it.isCallInitiator)

            is UserStateModel.Changing -> {
                // If a Changing state has no current state, the !! below throws a
                // NullPointerException.
                when (val currentState = it.currentState) {
                    is InCallTypeUserHealingState -> {
                        Pair(currentState, currentState.isCallInitiator)
                    }

                    else -> Pair(currentState!!, false)
                }
            }

            is UserStateModel.Reconnecting -> {
                when (val oldState = it.beforeState) {
                    is InCallTypeUserHealingState -> {
                        Pair(oldState, oldState.isCallInitiator)
                    }

                    is UserStateModel.Changing -> {
                        when (val currentState = oldState.currentState) {
                            is InCallTypeUserHealingState -> {
                                Pair(currentState, currentState.isCallInitiator)
                            }

                            else -> Pair(currentState!!, false)
                        }
                    }

                    else -> Pair(oldState, false)
                }
            }

            else -> Pair(it, false)
        }
    }.distinctUntilChanged()


    /**
     * Yields the session type of an in-call state that is current, upcoming, or held before
     * reconnecting, and null otherwise.
     */
    val connectToCallSessionLiveData get() = userStateRepository.currentUserStateFlow
        .asLiveData().map {
            when (it) {
                is InCallTypeUserHealingState -> it.callSessionType
                is UserStateModel.Changing -> {
                    (it.upcomingState as? InCallTypeUserHealingState)?.callSessionType
                }
                is UserStateModel.Reconnecting -> {
                    (it.beforeState as? InCallTypeUserHealingState)?.callSessionType ?:
                    (it.beforeState as? UserStateModel.Changing)?.let { upcomingChanging ->
                    (upcomingChanging.upcomingState as? InCallTypeUserHealingState)?.callSessionType}
                }
                else -> {
                    // Every other state gives null, and distinctUntilChanged emits consecutive
                    // nulls only once.
                    null
                }
            }
        }.distinctUntilChanged()
}
