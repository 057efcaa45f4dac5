/*
 * Forwards a CallSessionClient's output flow into the repository; other clients fail the cast, and
 * Nothing means it never returns normally.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

internal suspend fun collectCurrentOutput(
  client: SessionClient,
  sessionRepository: SessionRepository,
): Nothing =
  (client as CallSessionClient).currentOutputFlow.collect(
  CurrentOutputCollector(sessionRepository)
  )
