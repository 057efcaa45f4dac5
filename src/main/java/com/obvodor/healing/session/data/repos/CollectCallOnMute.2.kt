package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectCallOnMute(
    sessionClient: SessionClient,
    repository: SessionRepository,
) {
    // Non-video clients fail this cast with ClassCastException, so call this only for video-call
    // sessions.
    sessionClient as VideoCallSessionClient
    sessionClient.isCallOnMuteFlow.collect(CallOnMuteCollector(repository))
}
