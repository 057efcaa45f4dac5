/*
 * Turns the repository's current user state stream into navigation signals for the chat screens.
 * Three LiveData getters each collect currentUserStateFlow, resolve the Changing and Reconnecting
 * wrappers to a settled state, pair a flag with that state, and drop repeated pairs with
 * distinctUntilChanged. A fourth function exposes, as a Flow, whether the state is mid-change.
 * Each call to a getter builds a new LiveData with its own collection, so callers should keep the
 * returned object rather than call the getter again for each observer.
 */
package com.obvodor.healing.chat.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.obvodor.healing.userstate.data.models.InChatTypeUserHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

@HiltViewModel
class ChatNavigationViewModel @Inject constructor(private val userStateRepository: UserStateRepository) :
    ViewModel() {

    /**
     * Pairs true with the resolved state when it is an outgoing chat request from either the
     * healer or the healee side, and false otherwise. For example, a Changing whose upcomingState
     * is OutgoingChatRequestHealee yields true paired with that healee state.
     */
    fun getShoOutgoingChatRequestPage(): LiveData<Pair<Boolean, UserStateModel>> {
        return userStateRepository.currentUserStateFlow.asLiveData()
            .map {
                // Transitional states are judged by the state they are heading to
                val actualState = when (it) {
                    is UserStateModel.Changing -> {
                        it.upcomingState
                    }

                    is UserStateModel.Reconnecting -> {
                        // Only one level of nesting is unwrapped here: a Reconnecting that wraps a
                        // Changing resolves to that change's upcomingState, and any other wrapped
                        // state is used as it is.
                        when (val beforeState = it.beforeState) {
                            is UserStateModel.Changing -> {
                                beforeState.upcomingState
                            }

                            else -> {
                                beforeState
                            }
                        }
                    }

                    else -> it
                }

                when (actualState) {
                    is UserStateModel.OutgoingChatRequestHealer, is UserStateModel.OutgoingChatRequestHealee -> true to actualState
                    else -> false to actualState
                }
            }.distinctUntilChanged()
    }

    /**
     * Resolves transitional states the same way as the outgoing request getter, but the flag is
     * true when the target state is an InChatTypeUserHealingState, which tells the caller to show
     * the chat base screen.
     */
    fun getShowChatBaseActivityLiveData(): LiveData<Pair<Boolean, UserStateModel>> {
        return userStateRepository.currentUserStateFlow.asLiveData()
            .map {
                // Transitional states are judged by the state they are heading to
                val actualState = when (it) {
                    is UserStateModel.Changing -> {
                        it.upcomingState
                    }

                    is UserStateModel.Reconnecting -> {
                        when (val beforeState = it.beforeState) {
                            is UserStateModel.Changing -> {
                                beforeState.upcomingState
                            }

                            else -> {
                                beforeState
                            }
                        }
                    }

                    else -> it
                }

                when (actualState) {
                    is InChatTypeUserHealingState -> true to actualState
                    else -> false to actualState
                }
            }.distinctUntilChanged()
    }

    /**
     * Unlike the other getters, this one resolves transitional states to the state being left, so
     * the requesting page keeps its current content until a change completes. The second element
     * is isChatInitiator for in-chat states and false for every other state.
     */
    fun getShowRequestingPageLiveData(): LiveData<Pair<UserStateModel, Boolean>> {
        return userStateRepository.currentUserStateFlow.asLiveData()
            .map {
                // Transitional states are judged by the state they are leaving
                val actualState = when (it) {
                    is UserStateModel.Changing -> {
                        it.currentState
                    }

                    is UserStateModel.Reconnecting -> {
                        when (val beforeState = it.beforeState) {
                            is UserStateModel.Changing -> {
                                beforeState.currentState
                            }

                            else -> {
                                beforeState
                            }

                        }
                    }

                    else -> it
                }

                when (actualState) {
                    is InChatTypeUserHealingState -> {
                        actualState to actualState.isChatInitiator
                    }

                    else -> {
                        actualState!! to false
                    }
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Emits true only while the state is a Changing, so a Reconnecting that wraps a Changing still
     * emits false. Because of distinctUntilChanged, collectors see only the flips between true and
     * false.
     */
    fun isUserStateIsChangingFlow(): Flow<Boolean> {
        return userStateRepository.currentUserStateFlow.transform {
            emit(it is UserStateModel.Changing)
        }.distinctUntilChanged()
    }

}
