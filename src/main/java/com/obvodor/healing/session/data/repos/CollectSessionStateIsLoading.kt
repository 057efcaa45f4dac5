/*
 * Turns the client's loading LiveData into a flow and mirrors every value into the repository's
 * loading flow.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow
import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectSessionStateIsLoading(
    sessionClient: SessionClient,
    repository: SessionRepository,
) {
    sessionClient.isSessionStateIsLoadingLiveData.asFlow()
        .collect(SessionStateIsLoadingCollector(repository))
}
