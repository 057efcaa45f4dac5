package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

/**
 * Throws ClassCastException unless the client is a CallSessionClient or a VideoCallSessionClient;
 * suspends for as long as the headset flow keeps emitting.
 */
internal suspend fun collectBluetoothHeadsetAvailable(
  client: SessionClient,
  sessionRepository: SessionRepository,
) = when (client) {
  is VideoCallSessionClient -> client.isBluetoothHeadsetAvailableFlow().collect(
    BluetoothHeadsetAvailableCollector(
      sessionRepository
    )
  )
  else -> (client as CallSessionClient).isBluetoothHeadsetAvailableFlow().collect(
  BluetoothHeadsetCollector(sessionRepository)
  )
}
