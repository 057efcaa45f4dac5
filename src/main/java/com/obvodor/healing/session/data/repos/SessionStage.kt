/*
 * Defines the session stages and the interface that lets both a real session and a sessionless
 * placeholder report one.
 */
package com.obvodor.healing.session.data.repos

/**
 * Where the app user's session is, read from the user state: WAITING for an incoming request,
 * ONGOING while busy in a session, ENDED when no session state is left; CHANGING and RECONNECTING
 * keep the current session as it is.
 */
enum class SessionStage {
    WAITING, ONGOING, ENDED, CHANGING, RECONNECTING
}

/**
 * Anything that knows its [SessionStage]: a [com.obvodor.healing.session.data.models.SessionModel],
 * or [NoSession] for a user state that is not a session.
 */
interface SessionStageModel {
    val sessionStage: SessionStage
}

/**
 * Used where a user state maps to no session, so only the stage is known.
 */
data class NoSession(override val sessionStage: SessionStage) : SessionStageModel
