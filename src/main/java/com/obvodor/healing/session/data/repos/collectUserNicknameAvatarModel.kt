/*
 * Unwraps the client's avatar-model LiveData resources and pipes their data into the repository.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow
import androidx.lifecycle.map

import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectUserNicknameAvatarModel(sessionClient: SessionClient, repository: SessionRepository) {
    // The mapper runs before asFlow, so the collector sees bare data or null.
    sessionClient.updateUserNicknameRepository.userAvatarModelLiveData.map(UserNicknameDataMapper)
        .asFlow().collect(UserNicknameAvatarModelCollector(repository))
}
