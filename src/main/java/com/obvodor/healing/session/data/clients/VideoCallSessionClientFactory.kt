/*
 * Dagger assisted factory that builds a video call session client for a given session model, with
 * a companion helper that only delegates to create.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.session.data.models.SessionModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VideoCallSessionClientFactory {
    fun create(@Assisted("sessionModel") sessionModel: SessionModel): VideoCallSessionClient

    companion object {
        fun provideVideoSessionClient(
            factory: VideoCallSessionClientFactory,
            sessionModel: SessionModel): VideoCallSessionClient {
            return factory.create(sessionModel)
        }

    }
}
