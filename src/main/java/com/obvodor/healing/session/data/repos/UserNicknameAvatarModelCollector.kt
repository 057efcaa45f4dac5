package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the user nickname avatar model into the repository's state flow
 */
internal class UserNicknameAvatarModelCollector(private val repository: SessionRepository) :
    FlowCollector<UserNicknameDataModel?> {
    /**
     * Receives null both when no model exists and when the resource had no data, and cannot tell
     * them apart.
     */
    override suspend fun emit(value: UserNicknameDataModel?) {
        repository.userNicknameAvatarModelMutableStateFlow.emit(value)
    }
}
