/*
 * Casts the client to VideoCallSessionClient, throwing ClassCastException for any other client,
 * then suspends while feeding connection-stability values into the repository.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectCallConnectionStability(
  client: SessionClient,
  sessionRepository: SessionRepository,
) =
  (client as VideoCallSessionClient).getCallConnectionStabilityFlow().collect(
  CallConnectionStabilityCollector(sessionRepository)
  )
