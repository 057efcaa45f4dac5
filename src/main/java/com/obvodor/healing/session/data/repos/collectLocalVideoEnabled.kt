/*
 * Turns a video client's local-video LiveData into a flow and copies each value into the
 * repository; non-video clients fail the cast with ClassCastException.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectLocalVideoEnabled(
  client: SessionClient,
  sessionRepository: SessionRepository,
) =
  (client as VideoCallSessionClient).isLocalVideoEnabledLiveData()
  .asFlow()
  .collect(
  LocalVideoEnabledCollector(sessionRepository)
  )
