/*
 * Dagger assisted factory. create builds a ChatSessionClient with sessionModel as the assisted
 * argument, and everything else is injected.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.session.data.models.SessionModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ChatSessionClientFactory {
    fun create(@Assisted("sessionModel") sessionModel: SessionModel): ChatSessionClient

}
