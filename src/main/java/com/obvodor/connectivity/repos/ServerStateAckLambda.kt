/*
 * Publishes the raw server state to the states flow, then sends an empty acknowledgement.
 */
package com.obvodor.connectivity.repos

import org.json.JSONObject

internal suspend fun ConnectionRepository.serverStateAckLambda(args: Array<out Any?>) {
    realtimeServerStatesMutableStateFlow.emit(
        value = args[0] as JSONObject
    )
    val ack = args[1] as io.socket.client.Ack
    ack.call()
}
