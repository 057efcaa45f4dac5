/*
 * Writes each nullable WebRTC VideoTrack that a collected flow delivers into the repository's
 * remote video track flow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector
import org.webrtc.VideoTrack

internal class RemoteVideoTrackCollector(
    private val repository: SessionRepository,
) : FlowCollector<VideoTrack?> {

    override suspend fun emit(value: VideoTrack?) {
        repository.remoteVideoTrackMutableStateFlow.emit(value)
    }
}
