/*
 * Bridges a flow onto the repository: every other-user profile value it receives, including null,
 * is re-emitted unchanged into the repository's profile state flow.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.models.insessionuser.InSessionOtherUserModel
import kotlinx.coroutines.flow.FlowCollector

internal class OtherUserProfileCollector(private val repository: SessionRepository) :
    FlowCollector<InSessionOtherUserModel?> {
    override suspend fun emit(value: InSessionOtherUserModel?) {
        repository.otherUserProfileDetailsMutableStateFlow.emit(value)
    }
}
