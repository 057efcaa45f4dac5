package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

/**
 * Casts unchecked, so a client that is not a CallSessionClient throws ClassCastException; suspends
 * until the flow completes.
 */
internal suspend fun collectCallOnMute(
  client: SessionClient,
  sessionRepository: SessionRepository,
) =
  (client as CallSessionClient).isCallOnMuteFlow.collect(
  CallOnMuteCollector(sessionRepository)
  )
