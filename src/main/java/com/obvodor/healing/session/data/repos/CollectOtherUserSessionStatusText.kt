/*
 * Maps each numeric status of the other user to display text stored in the repository's text state
 * flow.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

import kotlinx.coroutines.flow.transform

/**
 * Other User's Status text
 */
internal suspend fun collectOtherUserSessionStatusText(sessionClient: SessionClient, repository: SessionRepository) {
    // Codes outside 1 to 4 and -1 to -3, such as 0 or 5, show Waiting to connect.
    sessionClient.otherUserInSessionStatusStateFlow.transform { status ->
        emit( when (status) {
            1 -> "Online"
            2 -> "Typing..."
            3 -> "I will be back"
            4 -> "Exited"
            -1 -> "Waiting to accept"
            -2 -> "Cancelled. You can exit the session"
            -3 -> "Session Request Expired. You can exit the session"
            else -> "Waiting to connect"
        } )
    }.collect( repository.otherUserSessionStatusTextMutableStateFlow )
}
