package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.SessionClient

/**
 * Throws ClassCastException unless the client is a CallSessionClient; suspends for as long as the
 * headset flow keeps emitting.
 */
internal suspend fun collectBluetoothHeadsetAvailable(
  client: SessionClient,
  sessionRepository: SessionRepository,
) =
  (client as CallSessionClient).isBluetoothHeadsetAvailableFlow.collect(
  BluetoothHeadsetCollector(sessionRepository)
  )
