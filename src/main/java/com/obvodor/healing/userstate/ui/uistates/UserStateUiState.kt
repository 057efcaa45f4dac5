/*
 * Models a user-state screen as a closed set of states, some carrying only data-free markers and
 * others carrying the callbacks the UI invokes to change availability or go online or offline.
 */
package com.obvodor.healing.userstate.ui.uistates

import android.content.Context
import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.userstate.data.models.StateReason

sealed interface UserStateUiState {

    object Loading: UserStateUiState
    object Gone: UserStateUiState

    /**
     * errorReason is nullable here, while onError takes a non-null StateReason, so callers must
     * supply a reason before reporting.
     */
    data class Offline(
        val userKey: String,
        val errorReason: StateReason?,
        val availability: List<Availability>,
        val onError: (String, List<Availability>, StateReason) -> Unit,
        val changeAvailability: (List<Availability>) -> Unit,
        val goOnline: (String, List<Availability>) -> Unit
    ):UserStateUiState
    data class Online(
        val availability: List<Availability>,
        val goOffline: () -> Unit,
        val changeAvailability: (List<Availability>) -> Unit
    ): UserStateUiState
    data class InQueue(val openQueueFragment:()-> Unit): UserStateUiState
    /**
     * The caller must provide a Context to open the session.
     */
    data class Busy(val openSession: (Context) -> Unit): UserStateUiState
}
