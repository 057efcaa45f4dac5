/*
 * Converts the client's moderation LiveData to a flow and forwards each value to the repository,
 * suspending until cancelled.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient

suspend internal fun SessionRepository.observeModerationApiResult(sessionClient: SessionClient) {
    sessionClient.moderationApiResultLiveData.asFlow().collect(ModerationApiResultCollector(repository = this))
}
