/*
 * Pipes the client's nickname-update state LiveData into the repository, suspending until the
 * caller is cancelled.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectSetUserNicknameState(sessionClient: SessionClient, repository: SessionRepository) {
    sessionClient.updateUserNicknameRepository.setUserNicknameStateLiveData.asFlow()
        .collect(SetUserNicknameStateCollector(repository))
}
