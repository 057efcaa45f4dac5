/*
 * Forwards the moderation-dialog LiveData of a chat session client into the repository; the client
 * must be a ChatSessionClient, or the cast throws ClassCastException.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.ChatSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

suspend internal fun SessionRepository.observeShowModerationDialog(sessionClient: SessionClient) {
    (sessionClient as ChatSessionClient).showModerationDialogLiveData.asFlow().collect(ShowModerationDialogCollector(repository = this))
}
