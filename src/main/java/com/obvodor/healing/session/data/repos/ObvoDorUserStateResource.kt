/*
 * Wraps user states for the session repository and maps each UserStateModel to a
 * SessionStageModel: either a SessionModel built from the state with its stage set, or a NoSession
 * that carries only a stage. Only the Success subtype exists, so every mapped state comes out as
 * Success.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.userstate.data.models.IncomingHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * The user-state stream as [SessionRepository] reads it: each state becomes the session it stands
 * for, with its [SessionStage].
 */
sealed class ObvoDorUserStateResource<T>(open val data: T? = null) {
    /**
     * Overrides data as non-null T, so a Success always holds a value.
     */
    data class Success<T>(override val data: T) : ObvoDorUserStateResource<T>(data)
}

/**
 * A session state (incoming request or busy) gives its [SessionModel]: WAITING while the request is
 * incoming, ONGOING once busy. Changing and Reconnecting leave the session as it is; every other
 * state (online, offline, queued, outgoing request) has no session: ENDED.
 */
fun UserStateModel.toSessionStageResource(): ObvoDorUserStateResource<SessionStageModel> = ObvoDorUserStateResource.Success(
    when (this) {
        is UserStateModel.Changing -> NoSession(SessionStage.CHANGING)
        is UserStateModel.Reconnecting -> NoSession(SessionStage.RECONNECTING)
        else -> SessionModel.create(this)?.copy(
            sessionStage = if (this is IncomingHealingState) SessionStage.WAITING else SessionStage.ONGOING
        ) ?: NoSession(SessionStage.ENDED)
    }
)
