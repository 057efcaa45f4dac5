/*
 * Turns the repository's stream of user states into navigation signals for the video-call screens.
 * Every LiveData property reads currentUserStateFlow in the same way. A Changing state is judged
 * by the state it is moving to, and a Reconnecting state by the state it held before. If that
 * earlier state was itself a Changing, its target is looked at one level down. Each getter builds
 * a fresh asLiveData chain on every read, so a caller should read a property once and keep the
 * result. Each chain ends in distinctUntilChanged, so observers see only values that differ from
 * the previous one.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import com.obvodor.healing.userstate.data.models.InVideoTypeUserHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.models.UserStateModel.OutgoingVideoCallRequestHealee
import com.obvodor.healing.userstate.data.models.UserStateModel.OutgoingVideoCallRequestHealer
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * Hilt supplies the repository; the view model itself keeps no state beyond that reference.
 */
@HiltViewModel
class VideoCallNavigationViewModel @Inject constructor(private val userStateRepository: UserStateRepository) :
    ViewModel() {

    /**
     * @return VideoCallSessionType if the state of the methods is any of it's sub-state,else return null
     */
    val connectToVideoCallSessionLiveData: LiveData<VideoCallSessionType?>
        get() = userStateRepository.currentUserStateFlow.asLiveData().map {
            // Only the shapes below are unwrapped. A Reconnecting whose beforeState is another
            // Reconnecting, or a Changing nested two levels deep, falls through to null.
            when (it) {
                is InVideoTypeUserHealingState -> {
                    it.videoCallSessionType
                }

                is UserStateModel.Changing -> {
                    // Changing reports the target session type so that navigation can begin before
                    // the transition finishes; any target outside a video state gives null.
                    if (it.upcomingState is InVideoTypeUserHealingState) {
                        it.upcomingState.videoCallSessionType
                    } else null
                }

                is UserStateModel.Reconnecting -> {
                    // Reconnecting keeps the session type of the state that was active before the
                    // drop, so a brief reconnect inside a call keeps the same session.
                    when (val beforeState = it.beforeState) {
                        is InVideoTypeUserHealingState -> beforeState.videoCallSessionType
                        is UserStateModel.Changing -> {
                            val upcomingState = beforeState.upcomingState
                            when (upcomingState) {
                                is InVideoTypeUserHealingState -> upcomingState.videoCallSessionType
                                else -> null
                            }
                        }

                        else -> null
                    }
                }

                else -> null
            }
        }.distinctUntilChanged()

    /**
     * @return booleanValue to indicate whether the current state if [OutgoingVideoCallRequestHealee] or [OutgoingVideoCallRequestHealer]
     * than it returns true else false
     */
    val showOutGoingVideoCallRequestFragmentLiveData
        get() = userStateRepository.currentUserStateFlow.asLiveData().map {
            when (it) {
                is OutgoingVideoCallRequestHealee, is OutgoingVideoCallRequestHealer -> {
                    // The state travels with the flag so observers can tell which outgoing request
                    // type to show. Because Pair uses data-class equality, a new state with the
                    // same flag still emits.
                    Pair(true, it)
                }

                is UserStateModel.Changing -> {
                    val upComingState = it.upcomingState
                    when (upComingState) {
                        is OutgoingVideoCallRequestHealee, is OutgoingVideoCallRequestHealer -> Pair(
                            true,
                            upComingState
                        )

                        else -> Pair(false, upComingState)
                    }
                }

                is UserStateModel.Reconnecting -> {
                    val beforeState = it.beforeState
                    when (beforeState) {
                        is OutgoingVideoCallRequestHealee, is OutgoingVideoCallRequestHealer -> Pair(
                            true,
                            beforeState
                        )

                        // If OutgoingVideoCallRequestHealee is in intermediate reconnecting state
                        is UserStateModel.Changing -> {
                            val upcomingState = beforeState.upcomingState
                            when (upcomingState) {
                                is OutgoingVideoCallRequestHealee, is OutgoingVideoCallRequestHealer -> Pair(
                                    true,
                                    upcomingState
                                )

                                else -> Pair(false, upcomingState)
                            }
                        }

                        else -> Pair(false, beforeState)
                    }
                }

                else -> {
                    // Any other state yields false paired with the raw state, so observers always
                    // receive a non-null state alongside the flag.
                    Pair(false, it)
                }
            }
        }.distinctUntilChanged()


    /**
     * @return Boolean
     * this function check whether the current [UserStateModel] is [InVideoTypeUserHealingState]
     * OR IT CAN BE ANY OF ITS SUB-STATE OR ANY BEFORE STATE OF THE INNER STATE WITHOUT ANY BARRIER
     */
    val showVideoCallBaseActivityLiveData
        get() = userStateRepository.currentUserStateFlow.asLiveData().map {
            // Unwraps states exactly as connectToVideoCallSessionLiveData does, but reports a flag
            // and a state instead of the session type.
            when (it) {
                is InVideoTypeUserHealingState -> {
                    Pair(true, it)
                }

                is UserStateModel.Changing -> {
                    val upcomingState = it.upcomingState
                    when (upcomingState) {
                        is InVideoTypeUserHealingState -> Pair(true, upcomingState)
                        else -> Pair(false, upcomingState)
                    }
                }

                is UserStateModel.Reconnecting -> {
                    // when oldState is InVideoTypeUserHealingState
                    val beforeState = it.beforeState
                    when (beforeState) {
                        is InVideoTypeUserHealingState -> Pair(true, beforeState)
                        // intermediate state
                        is UserStateModel.Changing -> {
                            val upcomingState = beforeState.upcomingState
                            when (upcomingState) {
                                is InVideoTypeUserHealingState -> Pair(true, upcomingState)
                                else -> Pair(false, upcomingState)
                            }
                        }

                        else -> Pair(false, beforeState)
                    }
                }

                else -> {
                    Pair(false, it)
                }
            }
        }.distinctUntilChanged()

    /**
     * Pairs a state with its isVideoCallInitiator flag; every state outside a video state pairs
     * with false.
     */
    val showRequestingPageLiveData
        get() = userStateRepository.currentUserStateFlow.asLiveData().map {
            when (it) {
                is InVideoTypeUserHealingState -> {
                    // The first value is the state itself, so two video states with equal flags
                    // still emit separately whenever their states differ.
                    Pair(it, it.isVideoCallInitiator)
                }

                is UserStateModel.Changing -> {
                    // Unlike the other properties, this reads currentState, the state being left,
                    // although the local is named upcomingState.
                    val upcomingState = it.currentState
                    when (upcomingState) {
                        is InVideoTypeUserHealingState -> Pair(upcomingState, upcomingState.isVideoCallInitiator)
                        else -> Pair(upcomingState!!, false)
                    }
                }

                is UserStateModel.Reconnecting -> {
                    // when oldState is InVideoTypeUserHealingState
                    val beforeState = it.beforeState
                    when (beforeState) {
                        is InVideoTypeUserHealingState -> Pair(beforeState, beforeState.isVideoCallInitiator)
                        // intermediate state
                        is UserStateModel.Changing -> {
                            // The same currentState rule applies here to a Changing wrapped inside
                            // a Reconnecting.
                            val upcomingState = beforeState.currentState
                            when (upcomingState) {
                                is InVideoTypeUserHealingState -> Pair(upcomingState, upcomingState.isVideoCallInitiator)
                                else -> Pair(upcomingState!!, false)
                            }
                        }

                        else -> Pair(beforeState, false)
                    }
                }

                else -> {
                    Pair(it, false)
                }
            }
        }.distinctUntilChanged()

    /**
     * @return isUserStateChangingFlow
     * this function is used to determine whether the current [UserStateModel]
     * is [UserStateModel.Changing]
     */
    fun isUserStateIsChangingFlow(): Flow<Boolean> = flow {
        // The flow is cold, so each collector subscribes to the repository separately. Only a
        // top-level Changing counts; a Reconnecting that wraps a Changing emits false. Two
        // Changing states in a row yield a single true, because distinctUntilChanged drops the
        // repeat.
        userStateRepository.currentUserStateFlow.collect {
            val isUserStateChanging = it is UserStateModel.Changing
            emit(isUserStateChanging)
        }
    }.distinctUntilChanged()

}
