package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectBluetoothHeadsetAvailable(
    sessionClient: SessionClient,
    repository: SessionRepository,
) {
    // Throws ClassCastException for non-video clients; the smart cast gives access to the headset
    // availability flow below.
    sessionClient as VideoCallSessionClient
    sessionClient.isBluetoothHeadsetAvailableFlow.collect(
        BluetoothHeadsetAvailableCollector(
            repository
        )
    )
}
