/*
 * Pipes the client's avatar-list LiveData into the repository until the caller is cancelled.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectAllAvatarModelList(sessionClient: SessionClient, repository: SessionRepository) {
    // Nothing is emitted until the LiveData first holds a value.
    sessionClient.updateUserNicknameRepository.allAvatarModelListLiveData.asFlow()
        .collect(AllAvatarModelListCollector(repository))
}
