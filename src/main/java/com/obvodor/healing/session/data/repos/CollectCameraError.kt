/*
 * Pipes the client's camera error flow into the repository, suspending for as long as collection
 * runs.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient

internal suspend fun collectCameraError(
    sessionClient: SessionClient,
    repository: SessionRepository,
) {
    // Any client that is not a VideoCallSessionClient throws ClassCastException here.
    sessionClient as VideoCallSessionClient
    sessionClient.getCameraErrorFlow().collect(CameraErrorCollector(repository))
}
