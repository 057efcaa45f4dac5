/*
 * Turns the client's waiting-for-other-user countdown into display text and relays each text into
 * the repository through a WaitingForOtherUserTimerCollector.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import kotlinx.coroutines.flow.transform

internal suspend fun collectWaitingForOtherUserTimer(
    sessionClient: SessionClient,
    repository: SessionRepository
) {
    sessionClient.waitingForOtherUserToJoinTimerFlow.transform {
        // A positive remaining time is formatted as a duration, while zero or a negative value
        // becomes the literal "Exiting".
        val formattedTime = if (it > 0) {
            ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it)
        } else "Exiting"

        emit(formattedTime)
    }.collect(
        WaitingForOtherUserTimerCollector(
            repository
        )
    )
}
