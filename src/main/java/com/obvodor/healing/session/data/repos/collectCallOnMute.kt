package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

/**
 * Collects the mute state of a call or video call client; suspends until the flow completes. A
 * chat client has no mute state and throws ClassCastException.
 */
internal suspend fun collectCallOnMute(
  client: SessionClient,
  sessionRepository: SessionRepository,
) = when (client) {
  is VideoCallSessionClient -> client.isCallOnMuteFlow().collect(CallOnMuteCollector(sessionRepository))
  else -> (client as CallSessionClient).isCallOnMuteFlow().collect(
  CallOnMuteCollector(sessionRepository)
  )
}
