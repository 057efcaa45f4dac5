/*
 * Relays each local video track it receives, including null, into the session repository's track
 * flow, one emit per value.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector
import org.webrtc.VideoTrack

internal class LocalVideoTrackCollector(private val sessionRepository: SessionRepository)
  : FlowCollector<VideoTrack?> {
    override suspend fun emit(value: VideoTrack?) {
        sessionRepository.localVideoTrackMutableStateFlow.emit(value)
    }
}
