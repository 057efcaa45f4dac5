/*
 * Rebuilds the repository's session model from each user-state update. Each rebuild runs under the
 * repository's session mutex, so overlapping emits from this collector read and replace
 * sessionModel one at a time.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class UserStateCollector internal constructor(private val repository: SessionRepository) :
    FlowCollector<UserStateModel> {
    override suspend fun emit(value: UserStateModel) {
        repository.sessionModelMutex.withLock {
            // A Changing state builds the model from its upcoming state, which tracks where the
            // user is heading.
            val newSessionModel = when (value) {
                is UserStateModel.Changing -> {
                    SessionModel.create(value.upcomingState)
                }

                is UserStateModel.Reconnecting -> {
                    // While reconnecting, the model uses the state from before the drop,
                    // unwrapping a Changing one to its upcoming state.
                    val previousState =
                        if (value.beforeState is UserStateModel.Changing) value.beforeState.upcomingState else value.beforeState
                    SessionModel.create(previousState)
                }

                else -> {
                    SessionModel.create(value)
                }
            }
            // A built model is merged into the existing one, or stored as is if none exists; a
            // null from create clears the session.
            if (newSessionModel != null) {
                val updatedSessionModel =
                    repository.sessionModel?.updateByNewModel(newSessionModel) ?: newSessionModel
                repository.sessionModel = updatedSessionModel
            } else {
                repository.sessionModel = null
            }
        }
    }

}
