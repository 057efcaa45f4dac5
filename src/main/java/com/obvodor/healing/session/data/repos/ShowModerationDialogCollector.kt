/*
 * Relays each chat moderation dialog intent, null included, into the repository's
 * showModerationDialogInChatMutableStateFlow without transforming it; the collector keeps no state
 * beyond the repository reference.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel

import kotlinx.coroutines.flow.FlowCollector

internal class ShowModerationDialogCollector(private val repository: SessionRepository) : FlowCollector<ChatModerationDialogIntentModel?> {
    override suspend fun emit(value: ChatModerationDialogIntentModel?) {
        repository.showModerationDialogInChatMutableStateFlow.emit(value)
    }
}
