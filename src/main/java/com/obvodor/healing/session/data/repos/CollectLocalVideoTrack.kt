/*
 * Collects the client's local video track flow with a LocalVideoTrackCollector for the repository,
 * suspending throughout.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectLocalVideoTrack(
    sessionClient: SessionClient,
    repository: SessionRepository,
) {
    // Non-video clients cause ClassCastException here.
    sessionClient as VideoCallSessionClient
    sessionClient.getLocalVideoTrack().collect(LocalVideoTrackCollector(repository))
}
