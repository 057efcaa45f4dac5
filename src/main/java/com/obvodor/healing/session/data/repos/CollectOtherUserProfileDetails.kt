/*
 * Suspends while it relays each profile value from the client's flow into the repository through
 * an OtherUserProfileCollector.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectOtherUserProfileDetails(
    sessionClient: SessionClient,
    repository: SessionRepository
) {
    sessionClient.otherUserProfileDetailsStateFlow.collect(
        OtherUserProfileCollector(
            repository
        )
    )
}
