/*
 * Turns a video client's remote-video LiveData into a flow, whose first value is the LiveData's
 * current one if set, and copies each value into the repository.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectRemoteVideoEnabled(
  client: SessionClient,
  sessionRepository: SessionRepository,
) =
  (client as VideoCallSessionClient).isRemoteVideoEnabledLiveData()
  .asFlow()
  .collect(
  RemoteVideoEnabledCollector(sessionRepository)
  )
