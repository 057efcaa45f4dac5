/*
 * Gives access to an optional HealingSessionRepository and to factories for video-call, call and
 * chat session repositories, one per session type.
 */
package com.obvodor.healing.healing.data.repositories

import com.obvodor.healing.call.data.repos.CallSessionRepository
import com.obvodor.healing.chat.data.repos.ChatSessionRepository
import com.obvodor.healing.videocall.data.repos.VideoCallSessionRepository

interface HealingSessionRepo {
    /**
     * Nullable, so callers must handle a missing repository.
     */
    val healingSessionRepository: HealingSessionRepository?
    fun getVideoCallSessionRepositoryFactory(): VideoCallSessionRepository.Factory
    fun getCallSessionRepositoryFactory(): CallSessionRepository.Factory
    fun getChatSessionRepositoryFactory(): ChatSessionRepository.Factory

}
