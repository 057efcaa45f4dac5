/*
 * Feeds the client's remote video tracks into the repository's remote track flow, suspending while
 * collecting.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectRemoteVideoTrack(
    sessionClient: SessionClient,
    repository: SessionRepository,
) {
    // Non-video clients throw ClassCastException here.
    sessionClient as VideoCallSessionClient
    sessionClient.getRemoteVideoTrack().collect(RemoteVideoTrackCollector(repository))
}
